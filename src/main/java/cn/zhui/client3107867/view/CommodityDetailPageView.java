/*
 * Builds a product detail screen whose data arrive on a worker thread. The constructor inflates
 * the layout, shows the progress dialog and starts HtmlLoadTask, which is handed this view and
 * stores what it loads through the static setters. setUI then posts the html into the web view and
 * a DetailPageBinder onto the UI thread. showPage answers a refused load with a choice dialog. The
 * static getters and setters open the private fields and layout views to those helper classes,
 * which share the loading flag with this view.
 */
package cn.zhui.client3107867.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.DetailPageBinder;
import unnamed.DetailPageRefresher;
import unnamed.DetailPageReloader;
import unnamed.GalleryItem;
import unnamed.HtmlLoadTask;
import unnamed.HtmlPageData;
import unnamed.LoadingDialog;
import unnamed.SpecChoiceClickListener;

/**
 * A product's detail page (page type 310, /weshop/item/WsItemDetail): its picture, which opens the
 * album, title, prices, stock, the buy banner, the shop, an ad and a promotion, the product's html
 * and its gallery. The menu bar's refresh loads it again; a failed load offers a retry.
 */
public class CommodityDetailPageView extends LinearLayout {

	private final BaseActivity activity;
	private final ActionItem itemData;
	/**
	 * Created in the constructor, so its posts run on the thread that built the view, normally the
	 * UI thread; setUI relies on this to touch the web view.
	 */
	private final Handler handler = new Handler();
	private final Dialog progressDialog;
	/**
	 * One runnable instance is reused by every load; each startLoading call runs it on a new
	 * thread.
	 */
	private final Runnable loadRunnable = new HtmlLoadTask(this);
	/**
	 * Set through setPageData; setUI reads its data field at call time, so it must be set before
	 * setUI runs.
	 */
	private HtmlPageData pageData;
	/**
	 * Cleared by startLoading and showPage, and otherwise changed through setLoading and read
	 * through isLoading.
	 */
	private boolean loading;
	/**
	 * The four action links below start null and are written and read only through the static
	 * setters and getters.
	 */
	private ActionItem bannerAction;
	private ActionItem shopAction;
	private ActionItem adAction;
	private ActionItem promoAction;
	/**
	 * Image urls and gallery entries, likewise held here only for the helpers that set and read
	 * them.
	 */
	private String[] imageUrls;
	private ArrayList<GalleryItem> galleryItems;
	private final WebView webView;

	public CommodityDetailPageView(Context context) {
		super(context);
		activity = (BaseActivity) context;
		itemData = activity.actionItem;
		LayoutInflater.from(context).inflate(R.layout.commodity_detail, this);
		webView = (WebView) findViewById(R.id.commodity_html);
		progressDialog = LoadingDialog.createDialog(context);
		// The activity's reload callback now points at this view, replacing any earlier one.
		activity.reloadCallback = new DetailPageReloader(this);
		// Loading starts as soon as the view is built, with the progress dialog up.
		startLoading(this, activity);
	}

	/** A refused load: the server's message with its actions and, unless noRetry, a reload. */
	public void showPage(Activity activity, ActionPage page) {
		loading = false;
		// The progress dialog from startLoading goes away before the choice dialog appears.
		progressDialog.dismiss();
		// One slot per server action, plus cancel, plus retry unless noRetry. Two actions give
		// [a0, a1, retry, cancel], or [a0, a1, cancel] with noRetry.
		CharSequence[] items = new CharSequence[page.actions.size() + (page.noRetry ? 1 : 2)];
		for (int i = 0; i < page.actions.size(); i++) {
			items[i] = page.actions.get(i).title;
		}
		if (!page.noRetry) {
			items[page.actions.size()] = activity.getString(R.string.retry);
		}
		// Cancel always takes the last slot, whatever the array's size.
		items[items.length - 1] = activity.getString(R.string.cancel);
		// The listener receives the page, the activity and these labels in this slot order.
		new AlertDialog.Builder(activity).setTitle(page.message).setItems(items, new SpecChoiceClickListener(this, page, activity, items)).show();
	}

	/** The loaded page (told from the loading thread): its html, then the rest bound around it. */
	public void setUI(final Activity activity, final String html) {
		// Both runnables go to the same handler, so the html is loaded before the binder fills the
		// rest of the page.
		handler.post(new Runnable() {
			public void run() {
				// A null base url loads the html as data with no origin for relative links.
				webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
				// The refresher becomes the activity's resume listener only once the page has been
				// shown.
				CommodityDetailPageView.this.activity.resumeListener = new DetailPageRefresher(CommodityDetailPageView.this);
			}
		});
		// pageData.data is read here on the calling thread, before the binder runs, so a later
		// setPageData does not change what it binds.
		handler.post(new DetailPageBinder(this, pageData.data, activity));
	}

	/**
	 * Static accessors like this one open the private fields to the helper classes that are handed
	 * the view.
	 */
	public static BaseActivity getActivity(CommodityDetailPageView view) {
		return view.activity;
	}

	public static ActionItem getItemData(CommodityDetailPageView view) {
		return view.itemData;
	}

	public static HtmlPageData getPageData(CommodityDetailPageView view) {
		return view.pageData;
	}

	public static void setPageData(CommodityDetailPageView view, HtmlPageData pageData) {
		view.pageData = pageData;
	}

	/** Loads the page afresh on a thread of its own, with the progress dialog showing. */
	public static void startLoading(CommodityDetailPageView view, BaseActivity activity) {
		// Resets the flag before each fresh load.
		view.loading = false;
		view.progressDialog.show();
		// The load runs off the UI thread, so network work does not block the screen.
		new Thread(view.loadRunnable).start();
	}

	public static Runnable getLoadRunnable(CommodityDetailPageView view) {
		return view.loadRunnable;
	}

	public static boolean isLoading(CommodityDetailPageView view) {
		return view.loading;
	}

	public static void setLoading(CommodityDetailPageView view, boolean loading) {
		view.loading = loading;
	}

	public static Handler getHandler(CommodityDetailPageView view) {
		return view.handler;
	}

	public static Dialog getProgressDialog(CommodityDetailPageView view) {
		return view.progressDialog;
	}

	public static void setBannerAction(CommodityDetailPageView view, ActionItem link) {
		view.bannerAction = link;
	}

	public static void setShopAction(CommodityDetailPageView view, ActionItem link) {
		view.shopAction = link;
	}

	public static void setAdAction(CommodityDetailPageView view, ActionItem link) {
		view.adAction = link;
	}

	public static void setPromoAction(CommodityDetailPageView view, ActionItem link) {
		view.promoAction = link;
	}

	public static ActionItem getBannerAction(CommodityDetailPageView view) {
		return view.bannerAction;
	}

	public static ActionItem getShopAction(CommodityDetailPageView view) {
		return view.shopAction;
	}

	public static ActionItem getAdAction(CommodityDetailPageView view) {
		return view.adAction;
	}

	public static ActionItem getPromoAction(CommodityDetailPageView view) {
		return view.promoAction;
	}

	public static String[] getImageUrls(CommodityDetailPageView view) {
		return view.imageUrls;
	}

	public static void setImageUrls(CommodityDetailPageView view, String[] imageUrls) {
		view.imageUrls = imageUrls;
	}

	public static ArrayList<GalleryItem> getGalleryItems(CommodityDetailPageView view) {
		return view.galleryItems;
	}

	public static void setGalleryItems(CommodityDetailPageView view, ArrayList<GalleryItem> items) {
		view.galleryItems = items;
	}

	/**
	 * Each view getter looks its view up by id on every call and returns null if the inflated
	 * layout has no such id.
	 */
	public static ImageView getImageView(CommodityDetailPageView view) {
		return (ImageView) view.findViewById(R.id.commodity_image);
	}

	public static ImageView getShareButton(CommodityDetailPageView view) {
		return (ImageView) view.findViewById(R.id.commodity_share);
	}

	public static TextView getTitleView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_title);
	}

	public static TextView getSubtitleView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_subtitle);
	}

	public static TextView getPriceView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_price);
	}

	public static TextView getOldPriceView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_old_price);
	}

	public static TextView getTagView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_tag);
	}

	public static TextView getStockView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_stock);
	}

	public static TextView getCountView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_count);
	}

	public static View getBannerView(CommodityDetailPageView view) {
		return view.findViewById(R.id.commodity_banner);
	}

	public static TextView getBannerTextView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_banner_text);
	}

	public static View getShopView(CommodityDetailPageView view) {
		return view.findViewById(R.id.commodity_shop);
	}

	public static TextView getShopNameView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_shop_name);
	}

	public static TextView getShopAddressView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_shop_address);
	}

	public static TextView getShopPhoneView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_shop_phone);
	}

	public static View getAdView(CommodityDetailPageView view) {
		return view.findViewById(R.id.commodity_ad);
	}

	public static TextView getAdTextView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_ad_text);
	}

	public static View getPromoView(CommodityDetailPageView view) {
		return view.findViewById(R.id.commodity_promo);
	}

	public static View getPromoClickView(CommodityDetailPageView view) {
		return view.findViewById(R.id.commodity_promo_click);
	}

	public static ImageView getPromoImageView(CommodityDetailPageView view) {
		return (ImageView) view.findViewById(R.id.commodity_promo_image);
	}

	public static ImageView getPromoIconView(CommodityDetailPageView view) {
		return (ImageView) view.findViewById(R.id.commodity_promo_icon);
	}

	public static TextView getPromoTextView(CommodityDetailPageView view) {
		return (TextView) view.findViewById(R.id.commodity_promo_text);
	}

	public static View getGalleryContainer(CommodityDetailPageView view) {
		return view.findViewById(R.id.commodity_gallery);
	}

	public static AbsListView getGalleryList(CommodityDetailPageView view) {
		return (AbsListView) view.findViewById(R.id.commodity_gallery_list);
	}
}
