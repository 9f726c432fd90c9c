/*
 * Builds one framed screen per launch. onCreate reads the ActionItem and InnerItem extras, looks
 * up the frame's views, wires the header, menu bar, toolbar and group side panel, and then calls
 * host(). host() picks the content view from the first matching data extra or page type, or shows
 * an error text if none matches. Hosted views talk back through the public fields, whose callbacks
 * the life-cycle overrides forward to only when they are non-null. Views also call showContent,
 * applyResult and the like to fill the toolbar with the page's actions, and use setHeaderTitle and
 * the progress helpers.
 */
package cn.zhui.client3107867;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;

import cn.zhui.client3107867.component.LayoutImageView;
import cn.zhui.client3107867.component.SlidingLayout;
import cn.zhui.client3107867.view.ActionView;
import cn.zhui.client3107867.view.BaseMenuBar;
import cn.zhui.client3107867.view.CListFullView;
import cn.zhui.client3107867.view.CListGMapView;
import cn.zhui.client3107867.view.CListGridImgTxtView;
import cn.zhui.client3107867.view.CListGridView;
import cn.zhui.client3107867.view.CListMapView;
import cn.zhui.client3107867.view.CListView;
import cn.zhui.client3107867.view.CShakeView;
import cn.zhui.client3107867.view.CommodityDetailPageView;
import cn.zhui.client3107867.view.ContentShowView;
import cn.zhui.client3107867.view.InnerWebView;
import cn.zhui.client3107867.view.MListView;
import cn.zhui.client3107867.view.ModulePageView;
import cn.zhui.client3107867.view.PersonDetailPageView;
import cn.zhui.client3107867.view.WeShopAlbumView;
import cn.zhui.client3107867.view.WeShopAroundDetailView;
import cn.zhui.client3107867.view.WeShopCartView;
import cn.zhui.client3107867.view.WeShopFriendDynamicView;
import cn.zhui.client3107867.view.WeShopLoginView;
import cn.zhui.client3107867.view.WeShopCommentListView;
import cn.zhui.client3107867.view.WeShopDetailPageView;
import cn.zhui.client3107867.view.WeShopFinishView;
import cn.zhui.client3107867.view.WeShopLogisticView;
import cn.zhui.client3107867.view.WeShopMessageHistoryListView;
import cn.zhui.client3107867.view.WeShopMyOrderView;
import cn.zhui.client3107867.view.WeShopOrderCartView;
import cn.zhui.client3107867.view.WeShopOrderDetailPage;
import cn.zhui.client3107867.view.WeShopOrderSubmitView;
import cn.zhui.client3107867.view.WeShopPersonalCenterView;
import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;
import cn.zhui.client3107867.view.WeShopReceiverAddressDetailView;
import cn.zhui.client3107867.view.WeShopReceiverAddressMgtView;
import cn.zhui.client3107867.view.WeShopSelectCityView;
import cn.zhui.client3107867.view.WeShopShopHomeView;
import cn.zhui.client3107867.view.WeShopUserInfoView;
import unnamed.ActionCollection;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.ActivityResultCallback;
import unnamed.ActivityTouchListener;
import unnamed.AlbumView;
import unnamed.ApiClient;
import unnamed.BaseActivityTouchListener;
import unnamed.BaseActivityTouchListenerInterface;
import unnamed.CartResult;
import unnamed.CityInfo;
import unnamed.CityListResult;
import unnamed.ContentRowLayout;
import unnamed.ContentShowInfo;
import unnamed.CouponResult;
import unnamed.FavoriteListResult;
import unnamed.FinishClickListener;
import unnamed.HideViewClickListener;
import unnamed.HideViewRunnable;
import unnamed.HomePageResult;
import unnamed.HtmlPageData;
import unnamed.ImageLoader;
import unnamed.InnerItem;
import unnamed.LifecycleDestroyListener;
import unnamed.LifecycleResumeListener;
import unnamed.ListPageResult;
import unnamed.ListResult;
import unnamed.LogisticResult;
import unnamed.MenuController;
import unnamed.MapCardHeaderLayout;
import unnamed.MapViewRestoreHelper;
import unnamed.ModuleResult;
import unnamed.OrderDetailData;
import unnamed.OrderListResult;
import unnamed.OrderSubmitResult;
import unnamed.PersonPageResult;
import unnamed.ProductDetail;
import unnamed.ReceiverInfo;
import unnamed.ReceiverResponse;
import unnamed.RefreshListener;
import unnamed.ReloadCallback;
import unnamed.ResultListener;
import unnamed.SectionClickListener;
import unnamed.ShopHomeResponse;
import unnamed.ShopInfo;
import unnamed.StateSaveListener;
import unnamed.ToolbarClickListener;
import unnamed.UserInfo;
import unnamed.UserInfoResult;

/**
 * The frame of every screen that a loader task opens: a header with back, title and a "More"
 * toolbar of the page's actions, a progress bar, the hosted view in the middle, the menu bar at the
 * foot and, for an action opened from a group, a side panel with the group's other actions. The
 * view is chosen by the data extra that the task passed (see host()); what the view registers in
 * the public listener fields gets the frame's touches, activity results and life-cycle calls.
 */
public class BaseActivity extends Activity {

	/**
	 * Page types of the views that no data extra names: an action of type 10 or 234 opens them by its PageType; one of
	 * action id 20 (the app's configured links) is a web page.
	 */
	public static final int PAGE_LIST = 224, PAGE_GRID = 225, PAGE_GRID_IMAGE_TEXT = 226, PAGE_CONTENT = 227, PAGE_WEB = 228,
			PAGE_SHAKE = 300, PAGE_MAP = 301, PAGE_GMAP = 302, PAGE_ALBUM = 303,
			PAGE_PRODUCT_DETAIL = 310, PAGE_PRODUCT = 311, PAGE_COMMENTS = 312, PAGE_COMMENT_APPROVALS = 313,
			PAGE_LOGIN_PHONE = 330, PAGE_FRIEND_NEWS = 331, PAGE_MESSAGES = 332, PAGE_PERSON = 333;
	/** Page types that the checkout opens: the address list to pick from (210) and the form of a new address (211). */
	public static final int PAGE_RECEIVERS = 210, PAGE_RECEIVER_FORM = 211;
	/** The checkout of the cart's ticked products, which the cart opens for a result. */
	public static final int PAGE_ORDER_CART = 340;

	/**
	 * Never null after onCreate, because a launch without the extra gets an empty ActionItem, so
	 * host(), the header and the menu bar can read its fields.
	 */
	public ActionItem actionItem;
	/**
	 * Null unless the screen was opened from a group; the refresh relaunch and selectItem pass it
	 * on, so the next screen keeps the same group.
	 */
	public InnerItem innerItem;
	/**
	 * params.id is copied from actionItem.sourceId once in onCreate; a later change to either one
	 * does not reach the other.
	 */
	public PageParams params = new PageParams();
	/**
	 * Read from MyApplication.loginUser once at creation; reassigning that static field later does
	 * not change this reference.
	 */
	public UserInfo userInfo;
	/**
	 * Created in onCreate; setUpGroup uses it to post the delayed overlay task.
	 */
	public Handler handler;
	public ImageLoader imageLoader;
	public Bitmap defaultImage;
	public int screenWidth;
	public SlidingDrawer toolbar;
	public View overlayView;
	public SlidingLayout touchLayout;
	public ProgressDialog progressDialog;
	/**
	 * Sees every touch of the window before normal dispatch (see dispatchTouchEvent). It starts as
	 * a BaseActivityTouchListener; setting it to null stops the forwarding.
	 */
	public BaseActivityTouchListenerInterface touchListener;
	public ActivityResultCallback activityResultCallback;
	/** Takes just the result code of a screen that the hosted view opened. */
	public ResultListener resultListener;
	/**
	 * When set, the menu bar's refresh calls only this and does not relaunch the action.
	 */
	public ReloadCallback reloadCallback;
	public LifecycleResumeListener resumeListener;
	public LifecycleDestroyListener destroyListener;
	public StateSaveListener stateSaveListener;
	public MapViewRestoreHelper restoreHelper;
	public MenuController menuController;
	private TextView titleView;
	private TextView subtitleView;
	private ProgressBar progressBar;
	private FrameLayout content;
	private ListView toolbarActions;
	/**
	 * Kept parallel to the toolbar adapter's titles: row i of toolbarActions opens
	 * pageActions.get(i), so showPageActions rebuilds both together.
	 */
	private final ArrayList<ActionItem> pageActions = new ArrayList<ActionItem>();

	/** What the screen was opened for, as its views read it. */
	public static class PageParams implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Starts empty; onCreate overwrites it with the launching action's sourceId.
		 */
		public String id = "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or each lookup returns null.
		setContentView(R.layout.base_activity);
		handler = new Handler();
		imageLoader = new ImageLoader();
		defaultImage = BitmapFactory.decodeResource(getResources(), R.drawable.default_image);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		userInfo = MyApplication.loginUser;
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		innerItem = (InnerItem) getIntent().getSerializableExtra("InnerItem");
		// With no ActionItem extra, an empty one stands in, so every later read of actionItem is
		// safe from a null dereference.
		if (actionItem == null) {
			actionItem = new ActionItem();
		}
		params.id = actionItem.sourceId;
		titleView = (TextView) findViewById(R.id.base_title);
		subtitleView = (TextView) findViewById(R.id.base_subtitle);
		progressBar = (ProgressBar) findViewById(R.id.base_progress);
		content = (FrameLayout) findViewById(R.id.base_content);
		touchLayout = (SlidingLayout) findViewById(R.id.base_sliding);
		toolbar = (SlidingDrawer) findViewById(R.id.base_toolbar);
		toolbarActions = (ListView) findViewById(R.id.base_toolbar_actions);
		overlayView = findViewById(R.id.base_overlay);
		// Installed before host(), so a hosted view may replace it while it is being built.
		touchListener = new BaseActivityTouchListener(this);
		findViewById(R.id.base_back).setOnClickListener(new FinishClickListener(this));
		findViewById(R.id.base_tools).setOnClickListener(new ToolbarClickListener(this));
		overlayView.setOnClickListener(new HideViewClickListener(this));
		content.setOnTouchListener(new ActivityTouchListener(this));
		// The drawer closes first, then the action at the tapped row's index in pageActions is
		// launched.
		toolbarActions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				toolbar.close();
				ActionDispatcher.launchAction(BaseActivity.this, pageActions.get(position), null);
			}
		});
		// Order matters: header, menu bar and group panel are set up before host(), so the hosted
		// view, or a subclass's createContent, finds handler, imageLoader, params and every
		// looked-up view already assigned.
		setHeaderTitle(actionItem.title, null);
		setUpMenuBar();
		setUpGroup();
		host();
	}

	private void setUpMenuBar() {
		BaseMenuBar menuBar = (BaseMenuBar) findViewById(R.id.base_menubar);
		ArrayList<ActionItem> entries = new ArrayList<ActionItem>();
		// Builds two entries that carry only a menuType (100 and 102), which go to the menu bar
		// with the action's title.
		for (int menuType : new int[] {100, 102}) {
			ActionItem entry = new ActionItem();
			entry.menuType = menuType;
			entries.add(entry);
		}
		menuBar.setItems(this, entries, actionItem.title);
		menuBar.setRefreshListener(new RefreshListener() {
			public void onRefresh() {
				// A hosted view that registered reloadCallback refreshes in place. Otherwise the
				// same action is launched again with the same group and this screen finishes, so
				// the new instance replaces it.
				if (reloadCallback != null) {
					reloadCallback.onReload();
					return;
				}
				ActionDispatcher.launchAction(BaseActivity.this, actionItem, innerItem);
				finish();
			}
		});
	}

	/** The side panel with the group's actions, when the action was opened from a group. */
	private void setUpGroup() {
		// Fewer than two actions gives no panel to switch between: a group of one action disables
		// sliding and leaves the sections list without an adapter.
		if (innerItem == null || innerItem.group == null || innerItem.group.actions.size() < 2) {
			touchLayout.setTouchable(false);
			return;
		}
		final ArrayList<ActionItem> actions = innerItem.group.actions;
		ListView sections = (ListView) findViewById(R.id.base_sections);
		// Each call to getView builds a fresh row and ignores the recycled view; the row's click
		// listener carries the row's position in the group.
		sections.setAdapter(new BaseAdapter() {
			public int getCount() {
				return actions.size();
			}

			public Object getItem(int position) {
				return actions.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View view, ViewGroup parent) {
				ContentRowLayout row = new ContentRowLayout(BaseActivity.this, BaseActivity.this);
				row.label.setText(actions.get(position).title);
				row.setOnClickListener(new SectionClickListener(BaseActivity.this, position));
				return row;
			}
		});
		// The overlay is shown at once, and HideViewRunnable is posted to run three seconds later;
		// a tap on the overlay is handled earlier by HideViewClickListener.
		overlayView.setVisibility(View.VISIBLE);
		handler.postDelayed(new HideViewRunnable(this), 3000L);
	}

	/** The view of a screen that is an activity of its own (LoginActivity, …); null for the views a data extra names. */
	protected View createContent() {
		return null;
	}

	/** Puts the view for the task's data into the frame; a view that can't be built says so. */
	private void host() {
		// A subclass's own view wins, and none of the intent's extras are consulted.
		View own = createContent();
		if (own != null) {
			content.addView(own, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			return;
		}
		Intent intent = getIntent();
		// The branches are tested in order and the first match wins. Data extras come before page
		// types, except that PAGE_ORDER_CART is tested between "buyok" and "Order". For example,
		// an intent carrying both "ListInfo" and "NewsList" gets a CListView.
		try {
			View view = null;
			if (intent.hasExtra("ApiFormShowList")) {
				ActionView form = new ActionView(this);
				form.setup(this, actionItem, (ActionCollection) intent.getSerializableExtra("ApiFormShowList"), 0);
				view = form;
			} else if (intent.hasExtra("ModulePage")) {
				ModulePageView page = new ModulePageView(this);
				page.setup(this, actionItem, (ModuleResult) intent.getSerializableExtra("ModulePage"));
				view = page;
			} else if (intent.hasExtra("ListInfo")) {
				CListView list = new CListView(this);
				list.bindItems(this, actionItem, (FavoriteListResult) intent.getSerializableExtra("ListInfo"));
				view = list;
			} else if (intent.hasExtra("NewsList")) {
				MListView list = new MListView(this);
				list.bindData(this, actionItem, (ListPageResult) intent.getSerializableExtra("NewsList"));
				view = list;
			} else if (intent.hasExtra("useCouponList")) {
				MListView list = new MListView(this);
				list.bindData(this, actionItem, (CouponResult) intent.getSerializableExtra("useCouponList"));
				view = list;
			} else if (intent.hasExtra("ShopCartListInfo")) {
				WeShopCartView cart = new WeShopCartView(this);
				cart.bindData(this, (CartResult) intent.getSerializableExtra("ShopCartListInfo"));
				view = cart;
			} else if (intent.hasExtra("WsOrderInfo")) {
				WeShopOrderSubmitView submit = new WeShopOrderSubmitView(this);
				submit.bindData(this, (OrderSubmitResult) intent.getSerializableExtra("WsOrderInfo"));
				view = submit;
			} else if (intent.hasExtra("buyok")) {
				WeShopFinishView finish = new WeShopFinishView(this);
				finish.bindData(this, intent.getBooleanExtra("buyok", false));
				view = finish;
			} else if (actionItem.pageType == PAGE_ORDER_CART) {
				WeShopOrderCartView checkout = new WeShopOrderCartView(this);
				checkout.load(this, actionItem);
				view = checkout;
			} else if (intent.hasExtra("Order")) {
				WeShopMyOrderView orders = new WeShopMyOrderView(this);
				orders.bindData(this, (OrderListResult) intent.getSerializableExtra("Order"), intent.getStringExtra("hintStr"), actionItem.actionParam);
				view = orders;
			} else if (intent.hasExtra("OrderDetailInfo")) {
				WeShopOrderDetailPage detail = new WeShopOrderDetailPage(this);
				detail.bindData(this, (OrderDetailData) intent.getSerializableExtra("OrderDetailInfo"));
				view = detail;
			} else if (intent.hasExtra("LogisticInfo")) {
				WeShopLogisticView logistic = new WeShopLogisticView(this);
				logistic.bindData(this, (LogisticResult) intent.getSerializableExtra("LogisticInfo"));
				view = logistic;
			} else if (intent.hasExtra("ShopHomeIndex")) {
				WeShopShopHomeView shopHome = new WeShopShopHomeView(this);
				shopHome.init(this, actionItem, (ShopHomeResponse) intent.getSerializableExtra("ShopHomeIndex"));
				view = shopHome;
			} else if (intent.hasExtra("AroundShopDetail")) {
				WeShopAroundDetailView shop = new WeShopAroundDetailView(this);
				shop.setData(this, (ShopInfo) intent.getSerializableExtra("AroundShopDetail"));
				view = shop;
			} else if (intent.hasExtra("ProductDetail")) {
				WeShopDetailPageView product = new WeShopDetailPageView(this);
				product.bindData((ProductDetail) intent.getSerializableExtra("ProductDetail"));
				view = product;
			} else if (intent.hasExtra("Pictures")) {
				setHeaderTitle(getString(R.string.detail_pictures), null);
				LayoutImageView pictures = new LayoutImageView(this, null);
				pictures.setImageResource(this, (ArrayList<String>) intent.getSerializableExtra("Pictures"));
				view = pictures;
			} else if (intent.hasExtra("HomePage")) {
				WeShopPersonalCenterView centre = new WeShopPersonalCenterView(this);
				centre.initData(this, actionItem, (HomePageResult) intent.getSerializableExtra("HomePage"));
				view = centre;
			} else if (intent.hasExtra("UserInfo")) {
				WeShopUserInfoView user = new WeShopUserInfoView(this);
				user.setUserInfo(this, (UserInfoResult) intent.getSerializableExtra("UserInfo"), intent.getStringExtra("PlusParams"));
				view = user;
			} else if (intent.hasExtra("piclist")) {
				// Casts this activity to AlbumActivity. On any other frame the cast throws
				// ClassCastException, which the catch below turns into the error text.
				view = new AlbumView((AlbumActivity) this, this);
			} else if (intent.hasExtra("mapitem")) {
				// Same rule for MapCardActivity: a "mapitem" extra on another frame class ends in
				// the error text.
				view = new MapCardHeaderLayout((MapCardActivity) this, this);
			} else if (actionItem.pageType == PAGE_LIST) {
				view = new CListFullView(this);
			} else if (actionItem.pageType == PAGE_GRID) {
				view = new CListGridView(this);
			} else if (actionItem.pageType == PAGE_GRID_IMAGE_TEXT) {
				view = new CListGridImgTxtView(this);
			} else if (actionItem.pageType == PAGE_CONTENT) {
				view = new ContentShowView(this);
			} else if (actionItem.pageType == PAGE_WEB || actionItem.actionId == 20) {
				view = new InnerWebView(this);
			} else if (actionItem.pageType == PAGE_SHAKE) {
				view = new CShakeView(this);
			} else if (actionItem.pageType == PAGE_MAP) {
				view = new CListMapView(this);
			} else if (actionItem.pageType == PAGE_GMAP) {
				view = new CListGMapView(this);
			} else if (actionItem.pageType == PAGE_ALBUM) {
				view = new WeShopAlbumView(this);
			} else if (intent.hasExtra("cityListInfo")) {
				WeShopSelectCityView picker = new WeShopSelectCityView(this);
				picker.bindData(this, (CityListResult) intent.getSerializableExtra("cityListInfo"), intent.getIntExtra("level", 0), intent.<CityInfo>getParcelableArrayListExtra("preCity"));
				view = picker;
			} else if (actionItem.pageType == PAGE_RECEIVERS || actionItem.type == 240) {
				WeShopReceiverAddressMgtView receivers = new WeShopReceiverAddressMgtView(this);
				receivers.bindData(this, (ReceiverResponse) intent.getSerializableExtra("ReceiverInfo"));
				view = receivers;
			} else if (actionItem.type == 200004) {
				WeShopReceiverAddressDetailView receiver = new WeShopReceiverAddressDetailView(this);
				receiver.bindData(this, (ReceiverInfo) intent.getSerializableExtra("ReceiverInfo"));
				view = receiver;
			} else if (actionItem.pageType == PAGE_RECEIVER_FORM || actionItem.type == 241 || actionItem.type == 213) {
				WeShopReceiverAddressAddView form = new WeShopReceiverAddressAddView(this);
				ReceiverInfo receiver = (ReceiverInfo) intent.getSerializableExtra("ReceiverInfo");
				form.bindData(this, receiver == null ? new ReceiverInfo() : receiver, intent.getBooleanExtra("IsModify", false), intent.getBooleanExtra("IsFirst", false));
				view = form;
			} else if (actionItem.pageType == PAGE_LOGIN_PHONE) {
				view = new WeShopLoginView(this);
			} else if (actionItem.pageType == PAGE_FRIEND_NEWS) {
				view = new WeShopFriendDynamicView(this);
			} else if (actionItem.pageType == PAGE_MESSAGES) {
				view = new WeShopMessageHistoryListView(this);
			} else if (actionItem.pageType == PAGE_PERSON) {
				PersonDetailPageView person = new PersonDetailPageView(this);
				person.setup(this, actionItem);
				view = person;
			} else if (actionItem.pageType == PAGE_PRODUCT_DETAIL) {
				view = new CommodityDetailPageView(this);
			} else if (actionItem.pageType == PAGE_PRODUCT) {
				WeShopDetailPageView product = new WeShopDetailPageView(this);
				product.load();
				view = product;
			} else if (actionItem.pageType == PAGE_COMMENTS || actionItem.pageType == PAGE_COMMENT_APPROVALS) {
				view = new WeShopCommentListView(this);
			}
			// An action that matches no branch is routed to the catch below, so it shows the same
			// error text as a view that fails to build.
			if (view == null) {
				throw new IllegalStateException("no view for action type " + actionItem.type);
			}
			content.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		} catch (RuntimeException e) {
			ApiClient.logError("BaseActivity", "no view", e);
			TextView error = new TextView(this);
			error.setText(R.string.nothing_to_show);
			error.setPadding(24, 24, 24, 24);
			content.addView(error);
		}
	}

	public void setHeaderTitle(String title, String subtitle) {
		titleView.setText(title);
		subtitleView.setText(subtitle);
		// A null or empty subtitle hides the line: setHeaderTitle("News", null) shows only the
		// title, and the title row takes the freed space.
		subtitleView.setVisibility(subtitle == null || subtitle.equals("") ? View.GONE : View.VISIBLE);
	}

	/** Opens the group's action at that position in this frame's place. */
	public void selectItem(int position, boolean animate) {
		// The panel closes before anything else, even when the tap picks the current action.
		touchLayout.setOpen(false);
		ActionItem action = innerItem.group.actions.get(position);
		// Identity comparison: choosing the action this screen shows only closes the panel, and
		// any other action relaunches with the same group and finishes this screen.
		if (action != actionItem) {
			ActionDispatcher.launchAction(this, action, innerItem);
			finish();
		}
	}

	public void hideKeyboard() {
		// With no focused view there is no window token to use, so nothing happens.
		View focus = getCurrentFocus();
		if (focus != null) {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/** A touch on the content closes the side panel. */
	public void onTouchContent() {
		// The panel is closed only when it is open.
		if (touchLayout.isOpen()) {
			touchLayout.setOpen(false);
		}
	}

	/** The loaded article's actions go to the toolbar. */
	public void showContent(ContentShowInfo info) {
		// Each of these entry points only picks the ActionPage out of its result type and passes
		// it to showPageActions.
		showPageActions(info.status);
	}

	public void updatePageData(HtmlPageData data) {
		showPageActions(data.actionPage);
	}

	public void renderPage(PersonPageResult result) {
		showPageActions(result.page);
	}

	public void applyResult(ListResult result) {
		showPageActions(result.status);
	}

	/**
	 * Replaces the toolbar's list with the page's actions. A null page gives an empty list and
	 * hides the toolbar; a page with three actions gives three title rows and shows it.
	 */
	private void showPageActions(ActionPage page) {
		// Cleared first, so actions of an earlier page never stay behind with the new titles.
		pageActions.clear();
		ArrayList<String> titles = new ArrayList<String>();
		if (page != null) {
			for (ActionItem action : page.actions) {
				pageActions.add(action);
				titles.add(action.title);
			}
		}
		// A new adapter is built on each call, which keeps the row titles in step with
		// pageActions.
		toolbarActions.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		toolbar.setVisibility(pageActions.isEmpty() ? View.GONE : View.VISIBLE);
	}

	public void dismissProgress() {
		// Safe to call when no dialog was created or it is already gone.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public static void setProgressVisible(BaseActivity activity, boolean visible) {
		activity.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public static void setProgress(BaseActivity activity, int progress) {
		// Adds to the current value and does not replace it: starting from 0, two calls with 10
		// leave the bar at 20.
		activity.progressBar.incrementProgressBy(progress);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The listener only observes: the event still goes through normal dispatch, and its return
		// value decides nothing.
		if (touchListener != null) {
			touchListener.onTouchEvent(event);
		}
		return super.dispatchTouchEvent(event);
	}

	/** The hosted view's options (an article's reading options) make the activity's menu. */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The hosted view's controller edits the menu before the platform prepares it.
		if (menuController != null) {
			menuController.updateMenu(menu);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both callbacks may fire for one result: the first gets request code, result code and
		// data, and the second gets only the result code.
		if (activityResultCallback != null) {
			activityResultCallback.onActivityResult(requestCode, resultCode, data);
		}
		if (resultListener != null) {
			resultListener.onResult(resultCode);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwarded after the platform's own resume work.
		if (resumeListener != null) {
			resumeListener.onResume();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The hosted view adds its state to the same bundle after the platform has saved the view
		// hierarchy.
		if (stateSaveListener != null) {
			stateSaveListener.onSaveState(outState);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedState) {
		super.onRestoreInstanceState(savedState);
		// Runs only on a restore after the activity was recreated, when a hosted view has
		// registered the helper.
		if (restoreHelper != null) {
			restoreHelper.restoreState(savedState);
		}
	}

	@Override
	protected void onDestroy() {
		// The hosted view is told before the platform's teardown, while the activity is still
		// intact.
		if (destroyListener != null) {
			destroyListener.onDestroy();
		}
		super.onDestroy();
	}
}
