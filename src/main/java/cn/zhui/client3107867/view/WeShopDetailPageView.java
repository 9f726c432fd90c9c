/*
 * Loads a product with the inner Loader, an AsyncTask that calls ApiClient.getProductDetail off
 * the UI thread and returns either the detail or the caught exception. bindData then fills every
 * section from that ProductDetail. load and the menu bar's reload each show the dialog and start a
 * new Loader, kept in loadTask or reloadTask; a TaskCancelListener is set as the activity's
 * destroy listener. Listener classes outside this class reach the product, views and reply state
 * through the static accessors, and many accessors dereference detail, so they work only after
 * bindData. The tab spinner switches between the main panel and the description.
 */
package cn.zhui.client3107867.view;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.MyRange;
import unnamed.BuyNowClickListener;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.DetailClickListener;
import unnamed.ExpandOrBuyListener;
import unnamed.FavoriteClickListener;
import unnamed.FavoriteItemAdapter;
import unnamed.FirstItemClickListener;
import unnamed.ImagePagerAdapter;
import unnamed.LoadImageTask;
import unnamed.OpenPicturesClickListener;
import unnamed.LoadingDialog;
import unnamed.NetworkItemClickListener;
import unnamed.NetworkShopClickListener;
import unnamed.OtherProfileClickListener;
import unnamed.ProductDetail;
import unnamed.ProfileClickListener;
import unnamed.QuantityChangeListener;
import unnamed.ReloadCallback;
import unnamed.ReplyAdapter;
import unnamed.ReplySendClickListener;
import unnamed.SecondItemClickListener;
import unnamed.ProductShareClickListener;
import unnamed.ShopIdClickListener;
import unnamed.TabClickListener;
import unnamed.TaskCancelListener;
import unnamed.ThirdItemClickListener;
import unnamed.TouchableToggleListener;

/**
 * A shop's product page (page type 311, /weshop/item/WsItemDetail): pictures, price, favourite on
 * and off with those who like it, the choice of kind and count to add to the cart or buy now, the
 * shop and its links, the shop's products, the latest replies (answer, delete) and a reply of
 * one's own; its second tab shows the product's html. The menu bar's refresh loads it again.
 */
public class WeShopDetailPageView extends LinearLayout {

	private final BaseActivity activity;
	private final ActionItem actionItem;
	/**
	 * The Handler belongs to the thread that builds the view; outside tasks reach it through
	 * getHandler.
	 */
	private final Handler handler = new Handler();
	private final Dialog loadingDialog;
	/**
	 * Kept for the reply listeners, which get it through getInputMethodManager.
	 */
	private final InputMethodManager inputMethodManager;
	private ProductDetail detail;
	/**
	 * The first load and menu reloads are kept apart: a reload goes into reloadTask and leaves
	 * loadTask pointing at the first one.
	 */
	private AsyncTask loadTask;
	private AsyncTask reloadTask;
	private final Spinner tabView;
	private final MyRange quantityPicker;
	private FavoriteItemAdapter favoriteAdapter;
	private ReplyAdapter replyAdapter;
	/**
	 * Starts true; outside listeners read and change it through isPanelCollapsed and
	 * setPanelCollapsed.
	 */
	private boolean panelCollapsed = true;
	/**
	 * Set, together with the two ids below, through setters when a comment is chosen to answer;
	 * the getters below return the ids as int.
	 */
	private String replyPrefix;
	private long replyToId;
	private long replyCommentId;

	/** Loads the product and shows it, or tells why it can't. */
	private class Loader extends AsyncTask<Object, Void, Object> {
		protected Object doInBackground(Object... params) {
			try {
				// Runs on a worker thread; exceptions are returned as the result instead of
				// thrown, so onPostExecute on the UI thread can report them.
				return ApiClient.getProductDetail(activity, actionItem.actionParam);
			} catch (Exception e) {
				return e;
			}
		}

		protected void onPostExecute(Object result) {
			// The dialog is dismissed first, on both success and failure.
			loadingDialog.dismiss();
			if (result instanceof ProductDetail) {
				bindData((ProductDetail) result);
			} else {
				// Any other result is the exception caught in doInBackground, and its message is
				// toasted.
				showMessage(WeShopDetailPageView.this, activity, ((Exception) result).getMessage());
			}
		}
	}

	public WeShopDetailPageView(Context context) {
		super(context);
		activity = (BaseActivity) context;
		actionItem = activity.actionItem;
		LayoutInflater.from(context).inflate(R.layout.weshop_detail, this);
		loadingDialog = LoadingDialog.createDialog(context);
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		tabView = (Spinner) findViewById(R.id.detail_tabs);
		// Two fixed labels: position 0 is the product panel, position 1 the description.
		tabView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item,
				new String[] {context.getString(R.string.detail_tab_product), context.getString(R.string.detail_tab_description)}));
		tabView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				show(position);
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		quantityPicker = new MyRange(context);
		((LinearLayout) findViewById(R.id.detail_sku)).addView(quantityPicker, 1);
		findViewById(R.id.detail_back_to_product).setOnClickListener(new TabClickListener(this));
		// These assignments replace whatever touch, destroy and reload listeners the activity held
		// before.
		activity.touchListener = new TouchableToggleListener(this);
		activity.destroyListener = new TaskCancelListener(this);
		activity.reloadCallback = new ReloadCallback() {
			public void onReload() {
				// A reload shows the same dialog as load; the Loader's onPostExecute dismisses it.
				loadingDialog.show();
				reloadTask = new Loader().execute();
			}
		};
	}

	/** Loads the product that the screen's action names and shows it. */
	public void load() {
		loadingDialog.show();
		loadTask = new Loader().execute();
	}

	/** Shows the product (what the loader got, or what another screen loaded). */
	public void bindData(ProductDetail detail) {
		this.detail = detail;
		ProductDetail.Item item = detail.item;
		// The tab spinner is hidden when the product has no html, so only the main panel can be
		// chosen.
		tabView.setVisibility(hasTabs(this) ? View.VISIBLE : View.GONE);
		((WebView) findViewById(R.id.detail_html)).loadDataWithBaseURL(null, detail.html, "text/html", "utf-8", null);
		((Gallery) findViewById(R.id.detail_images)).setAdapter(new ImagePagerAdapter(this, item.images));
		findViewById(R.id.detail_pictures).setOnClickListener(new OpenPicturesClickListener(this));
		((TextView) findViewById(R.id.detail_title)).setText(item.title);
		((TextView) findViewById(R.id.detail_price)).setText(item.currency.symbol + String.format("%.2f", item.price));
		// The icon shows whether the user already favours this product.
		getFavoriteIcon(this).setImageResource(item.favorited ? R.drawable.wslv_user_disfavor_a : R.drawable.wslv_user_favor);
		getFavoriteIcon(this).setOnClickListener(new FavoriteClickListener(this));
		favoriteAdapter = new FavoriteItemAdapter(this, item.favorites);
		getFavoriteList(this).setAdapter(favoriteAdapter);
		// The favourites list is hidden when nobody likes the product; the "more" view appears
		// only above six likes, for example at 7.
		getFavoriteContainer(this).setVisibility(item.favorites.isEmpty() ? View.GONE : View.VISIBLE);
		getMoreView(this).setVisibility(item.favoriteCount > 6 ? View.VISIBLE : View.GONE);
		resetFavoriteView(this);
		findViewById(R.id.detail_share).setOnClickListener(new ProductShareClickListener(this));
		findViewById(R.id.detail_cart).setOnClickListener(new ExpandOrBuyListener(this));
		findViewById(R.id.detail_buy).setOnClickListener(new BuyNowClickListener(this));
		RadioGroup specs = (RadioGroup) findViewById(R.id.detail_specs);
		// Old choices are removed first, so a reload does not add a second set of buttons.
		specs.removeAllViews();
		for (String[] spec : item.specs) {
			RadioButton choice = new RadioButton(activity);
			// Each button needs a unique id so check() and getCheckedRadioButtonId can find it;
			// View.generateViewId needs API 17 or later.
			choice.setId(View.generateViewId());
			// The tag holds spec[0], which getSkuId returns for the checked button; spec[1] is the
			// label.
			choice.setTag(spec[0]);
			choice.setText(spec[1]);
			specs.addView(choice);
		}
		// The first kind is preselected, so getSkuId returns a value whenever any kind exists;
		// with no kinds it returns "".
		if (specs.getChildCount() > 0) {
			specs.check(specs.getChildAt(0).getId());
		}
		quantityPicker.setOnValueChangeListener(new QuantityChangeListener(this)::onQuantityChanged);
		// Called once by hand with the current value, so what the listener sets is in place before
		// the first change.
		new QuantityChangeListener(this).onQuantityChanged(quantityPicker.getValue());
		TextView moreAbout = (TextView) findViewById(R.id.detail_more_about);
		moreAbout.setText(detail.actionInfo.actionItem.title);
		moreAbout.setOnClickListener(new DetailClickListener(this));
		findViewById(R.id.detail_cover).setOnClickListener(new NetworkItemClickListener(this));
		// The image task runs on its own thread, so bindData does not wait for it.
		new Thread(new LoadImageTask(this)).start();
		TextView shop = (TextView) findViewById(R.id.detail_shop);
		shop.setText(detail.shop.name);
		shop.setOnClickListener(new NetworkShopClickListener(this));
		findViewById(R.id.detail_owner).setOnClickListener(new ProfileClickListener(this));
		findViewById(R.id.detail_contact).setOnClickListener(new OtherProfileClickListener(this));
		findViewById(R.id.detail_balance).setOnClickListener(new ShopIdClickListener(this));
		int[] links = {R.id.detail_shop_item1, R.id.detail_shop_item2, R.id.detail_shop_item3};
		View.OnClickListener[] listeners = {new FirstItemClickListener(this), new SecondItemClickListener(this), new ThirdItemClickListener(this)};
		// There are three fixed link slots; slot i is shown and wired only when shopItems has more
		// than i entries. With two shop items, the first two show and the third is hidden.
		for (int i = 0; i < links.length; i++) {
			TextView link = (TextView) findViewById(links[i]);
			link.setVisibility(i < detail.shopItems.size() ? View.VISIBLE : View.GONE);
			if (i < detail.shopItems.size()) {
				link.setText(detail.shopItems.get(i).action.title);
				link.setOnClickListener(listeners[i]);
			}
		}
		// With no replies, the placeholder text replaces the list and no reply adapter is created.
		if (detail.replyPage.items.isEmpty()) {
			getCommentListLayout(this).setVisibility(View.GONE);
			getEmptyLayout(this).setVisibility(View.VISIBLE);
			getEmptyTextView(this).setText(R.string.no_comments);
		} else {
			getCommentListLayout(this).setVisibility(View.VISIBLE);
			getEmptyLayout(this).setVisibility(View.GONE);
			replyAdapter = new ReplyAdapter(this, detail.replyPage.items);
			getReplyListView(this).setAdapter(replyAdapter);
		}
		// The send listener is wired in both cases, so replying works even when the list is empty.
		findViewById(R.id.detail_send).setOnClickListener(new ReplySendClickListener(this));
	}

	public void setTab(int tab) {
		tabView.setSelection(tab);
		// show is also called directly, so the panels switch at once whatever the spinner does
		// with the selection.
		show(tab);
	}

	private void show(int tab) {
		// Tab 0 shows the main panel; any other value shows the description.
		findViewById(R.id.detail_main).setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
		findViewById(R.id.detail_description).setVisibility(tab == 0 ? View.GONE : View.VISIBLE);
	}

	public static BaseActivity getActivity(WeShopDetailPageView view) {
		return view.activity;
	}

	public static ProductDetail getDetail(WeShopDetailPageView view) {
		return view.detail;
	}

	public static ActionItem getActionItem(WeShopDetailPageView view) {
		return view.actionItem;
	}

	public static Handler getHandler(WeShopDetailPageView view) {
		return view.handler;
	}

	public static Dialog getLoadingDialog(WeShopDetailPageView view) {
		return view.loadingDialog;
	}

	public static void showMessage(WeShopDetailPageView view, BaseActivity activity, String message) {
		// Messages here are short toasts, not dialogs.
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	public static AsyncTask getLoadTask(WeShopDetailPageView view) {
		return view.loadTask;
	}

	/** The load that the menu bar's refresh started, if any. */
	public static AsyncTask getReloadTask(WeShopDetailPageView view) {
		// Null until the menu bar's refresh first runs.
		return view.reloadTask;
	}

	/** The second tab shows the product's html, when it has one. */
	public static boolean hasTabs(WeShopDetailPageView view) {
		// False before any product is bound, since detail is null then; otherwise true for any
		// html except the empty string.
		return view.detail != null && !view.detail.html.equals("");
	}

	public static AdapterView<?> getTabView(WeShopDetailPageView view) {
		return view.tabView;
	}

	public static View getFavoriteContainer(WeShopDetailPageView view) {
		return view.findViewById(R.id.detail_favorites);
	}

	public static AbsListView getFavoriteList(WeShopDetailPageView view) {
		return (AbsListView) view.findViewById(R.id.detail_favorite_list);
	}

	public static FavoriteItemAdapter getFavoriteAdapter(WeShopDetailPageView view) {
		return view.favoriteAdapter;
	}

	public static void setFavoriteAdapter(WeShopDetailPageView view, FavoriteItemAdapter adapter) {
		view.favoriteAdapter = adapter;
	}

	/** Tells how many like the product. */
	public static void resetFavoriteView(WeShopDetailPageView view) {
		((TextView) view.findViewById(R.id.detail_favorite_count)).setText(view.getResources().getString(R.string.detail_favorite_count, view.detail.item.favoriteCount));
	}

	public static ImageView getFavoriteIcon(WeShopDetailPageView view) {
		return (ImageView) view.findViewById(R.id.detail_favorite);
	}

	public static View getMoreView(WeShopDetailPageView view) {
		return view.findViewById(R.id.detail_favorite_more);
	}

	public static boolean isPanelCollapsed(WeShopDetailPageView view) {
		return view.panelCollapsed;
	}

	public static void setPanelCollapsed(WeShopDetailPageView view, boolean collapsed) {
		view.panelCollapsed = collapsed;
	}

	public static View getSkuPanel(WeShopDetailPageView view) {
		return view.findViewById(R.id.detail_sku);
	}

	public static View getArrowView(WeShopDetailPageView view) {
		return view.findViewById(R.id.detail_arrow);
	}

	/** The buy-now action: its param names the product. */
	public static ActionItem getBuyAction(WeShopDetailPageView view) {
		// Reads detail, so it needs bindData to have run.
		return view.detail.item.actionItem;
	}

	/** The chosen kind's SkuID. */
	public static String getSkuId(WeShopDetailPageView view) {
		RadioGroup specs = (RadioGroup) view.findViewById(R.id.detail_specs);
		// When nothing is checked, the id is -1, findViewById finds no view and "" is returned.
		View chosen = specs.findViewById(specs.getCheckedRadioButtonId());
		return chosen == null ? "" : (String) chosen.getTag();
	}

	public static MyRange getQuantityPicker(WeShopDetailPageView view) {
		return view.quantityPicker;
	}

	public static double getUnitPrice(WeShopDetailPageView view) {
		// The unit price of the bound product; outside code combines it with the picker's value.
		return view.detail.item.price;
	}

	public static TextView getTotalText(WeShopDetailPageView view) {
		return (TextView) view.findViewById(R.id.detail_total);
	}

	public static ListView getReplyListView(WeShopDetailPageView view) {
		return (ListView) view.findViewById(R.id.detail_replies);
	}

	public static ReplyAdapter getReplyAdapter(WeShopDetailPageView view) {
		return view.replyAdapter;
	}

	public static void setReplyAdapter(WeShopDetailPageView view, ReplyAdapter adapter) {
		view.replyAdapter = adapter;
	}

	public static View getCommentListLayout(WeShopDetailPageView view) {
		return view.findViewById(R.id.detail_comments);
	}

	public static View getEmptyLayout(WeShopDetailPageView view) {
		return view.findViewById(R.id.detail_empty);
	}

	public static TextView getEmptyTextView(WeShopDetailPageView view) {
		return (TextView) view.findViewById(R.id.detail_empty_text);
	}

	public static EditText getCommentInput(WeShopDetailPageView view) {
		return (EditText) view.findViewById(R.id.detail_input);
	}

	public static InputMethodManager getInputMethodManager(WeShopDetailPageView view) {
		return view.inputMethodManager;
	}

	/** The "@name:" that a reply to a comment starts with, or null. */
	public static String getReplyPrefix(WeShopDetailPageView view) {
		return view.replyPrefix;
	}

	public static void setReplyPrefix(WeShopDetailPageView view, String prefix) {
		view.replyPrefix = prefix;
	}

	public static void setReplyToId(WeShopDetailPageView view, long id) {
		view.replyToId = id;
	}

	public static void setReplyCommentId(WeShopDetailPageView view, long id) {
		view.replyCommentId = id;
	}

	/** The product's id, which a reply goes to. */
	public static String getItemId(WeShopDetailPageView view) {
		// The numeric item id as the string the reply request takes.
		return String.valueOf(view.detail.item.itemId);
	}

	/** The user whom a reply answers (0 for none). */
	public static int getReplyToId(WeShopDetailPageView view) {
		// Stored as long and cut to int here, as the reply request takes it.
		return (int) view.replyToId;
	}

	/** The comment that a reply answers (0 for none). */
	public static int getReplyCommentId(WeShopDetailPageView view) {
		return (int) view.replyCommentId;
	}
}
