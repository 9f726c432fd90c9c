/*
 * Lays out a list whose non-selectable header holds the banner and a strip of category labels,
 * then fills the header and the product rows from a ShopHomeResponse. init stores the activity and
 * the action item, whose actionParam loadData later adds to the request URL. init also installs a
 * reload callback that shows progress and starts ShopHomeRefreshTask on a new thread. loadData
 * requests the page and posts back to the view's handler, which hides the progress and then either
 * redraws through show or toasts the reason.
 */
package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.CommonUtil;
import unnamed.HttpClient;
import unnamed.ReloadCallback;
import unnamed.ShopHomeAdapter;
import unnamed.ShopHomePair;
import unnamed.ShopHomeRefreshTask;
import unnamed.ShopHomeResponse;
import unnamed.UrlBuilder;

/**
 * A shop's home page (type 210, ShopHomeLoader): its banner, its categories and its products two
 * to a row (ShopHomeAdapter), a tapped product opening its page. The menu bar's refresh loads it
 * again (ShopHomeRefreshTask).
 */
public class WeShopShopHomeView extends LinearLayout {

	private BaseActivity activity;
	private ActionItem actionItem;
	private final Handler handler = new Handler();
	private final ListView listView;
	private final ImageView bannerView;
	private final LinearLayout categoryView;
	private ShopHomeAdapter adapter;

	public WeShopShopHomeView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		LinearLayout header = new LinearLayout(context);
		header.setOrientation(VERTICAL);
		bannerView = new ImageView(context);
		bannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// The banner is 120 dp high and as wide as the header.
		header.addView(bannerView, new LayoutParams(LayoutParams.MATCH_PARENT, CommonUtil.dipToPx(context, 120)));
		categoryView = new LinearLayout(context);
		header.addView(categoryView);
		listView = new ListView(context);
		// Added as a header with selectable set to false, so its rows do not act as list items.
		listView.addHeaderView(header, null, false);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void init(BaseActivity activity, ActionItem actionItem, ShopHomeResponse shopHome) {
		this.activity = activity;
		this.actionItem = actionItem;
		activity.reloadCallback = new ReloadCallback() {
			public void onReload() {
				BaseActivity.setProgressVisible(WeShopShopHomeView.this.activity, true);
				new Thread(new ShopHomeRefreshTask(WeShopShopHomeView.this)).start();
			}
		};
		show(shopHome);
	}

	private void show(ShopHomeResponse shopHome) {
		// An empty title leaves the header title as it was.
		if (!shopHome.title.equals("")) {
			activity.setHeaderTitle(shopHome.title, null);
		}
		// The banner is hidden when its URL is empty, but the image load below still runs.
		bannerView.setVisibility(shopHome.bannerUrl.equals("") ? View.GONE : View.VISIBLE);
		activity.imageLoader.loadImage(activity, ApiClient.buildImageUrl(activity, shopHome.bannerUrl, activity.screenWidth, 0), bannerView,
				activity.defaultImage, 0, 0, null, 0);
		bannerView.setOnClickListener(opener(shopHome.bannerAction));
		// Cleared first so that a refresh does not add the labels a second time.
		categoryView.removeAllViews();
		for (ActionItem category : shopHome.categories) {
			TextView label = new TextView(activity);
			label.setText(category.title);
			label.setPadding(24, 16, 24, 16);
			label.setOnClickListener(opener(category));
			categoryView.addView(label);
		}
		ArrayList<ShopHomePair> pairs = new ArrayList<ShopHomePair>();
		// Pairs items two to a row: five items give (0,1), (2,3) and (4, null), three rows in all;
		// no items give no rows.
		for (int i = 0; i < shopHome.items.size(); i += 2) {
			ShopHomePair pair = new ShopHomePair(this);
			pair.first = shopHome.items.get(i);
			pair.second = i + 1 < shopHome.items.size() ? shopHome.items.get(i + 1) : null;
			pairs.add(pair);
		}
		// The first show creates the adapter; later calls hand the same adapter the new pairs and
		// notify it.
		if (adapter == null) {
			adapter = new ShopHomeAdapter(this, activity, pairs);
			listView.setAdapter(adapter);
		} else {
			adapter.setItems(pairs);
			adapter.notifyDataSetChanged();
		}
	}

	private View.OnClickListener opener(final ActionItem action) {
		return new View.OnClickListener() {
			public void onClick(View v) {
				ActionDispatcher.launchAction(activity, action, null);
			}
		};
	}

	public static int getScreenWidth(WeShopShopHomeView view) {
		return view.activity.screenWidth;
	}

	/** Loads the page again, off the UI thread, and shows it, or the reason it can't. */
	public static void loadData(final WeShopShopHomeView view) {
		// Holds the toast text for the two failing paths: the server's message or the generic
		// load-failed string.
		String message;
		try {
			// The URL is the base URL, then "/weshop/shop/wsindex." plus the extension, then "?"
			// followed directly by the action's parameters and the common parameters.
			String url = UrlBuilder.getBaseUrl(view.activity, "") + "/weshop/shop/wsindex." + UrlBuilder.extension
					+ "?" + view.actionItem.actionParam + UrlBuilder.getCommonParams(view.activity);
			final ShopHomeResponse shopHome = new ShopHomeResponse(HttpClient.request(view.activity, url, 0, true, true));
			if (shopHome.status.success) {
				view.handler.post(new Runnable() {
					public void run() {
						BaseActivity.setProgressVisible(view.activity, false);
						view.show(shopHome);
					}
				});
				// Returns so that a successful load skips the toast below.
				return;
			}
			message = shopHome.status.message;
		} catch (Exception e) {
			e.printStackTrace();
			message = view.activity.getString(R.string.load_failed_try_later);
		}
		final String shown = message;
		view.handler.post(new Runnable() {
			public void run() {
				BaseActivity.setProgressVisible(view.activity, false);
				Toast.makeText(view.activity, shown, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
