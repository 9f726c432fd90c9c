/*
 * Shows one shop's details from a ShopInfo in an inflated layout with a script-enabled WebView.
 * setData stores the activity and shop, rewrites the shop's imageUrl through
 * ApiClient.buildImageUrl, connects the phone view's tap to PhoneDialListener, and then runs
 * ShopDetailUpdater once on the calling thread. The static getters give that updater and the
 * listeners the shop, the activity and each field view, looking each view up by id on every call.
 */
package cn.zhui.client3107867.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.AlertWebChromeClient;
import unnamed.ApiClient;
import unnamed.PhoneDialListener;
import unnamed.ShopDetailUpdater;
import unnamed.ShopInfo;

/**
 * A shop's location (type 281, ShopDetailTask): its name, picture, opening hours, area, address,
 * phone (a tap dials it), offer and discount mark, and its web page, whose script alerts show as
 * dialogs. The server's urls are made whole here.
 */
public class WeShopAroundDetailView extends LinearLayout {

	private BaseActivity activity;
	private ShopInfo shop;
	private final WebView webView;

	public WeShopAroundDetailView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weshop_around_detail, this);
		webView = (WebView) findViewById(R.id.around_web);
		// Scripts on the shop's page run only because JavaScript is enabled here.
		webView.getSettings().setJavaScriptEnabled(true);
		// Setting a plain WebViewClient keeps pages that links open inside this WebView instead of
		// passing them to a browser.
		webView.setWebViewClient(new WebViewClient());
		// A default WebChromeClient is wrapped together with this view, so the wrapper can show
		// the page's alerts in this view's context.
		webView.setWebChromeClient(new AlertWebChromeClient(this, new WebChromeClient()));
	}

	public void setData(BaseActivity activity, ShopInfo shop) {
		this.activity = activity;
		this.shop = shop;
		// The caller's ShopInfo is changed in place; code holding the same object later sees the
		// built url.
		shop.imageUrl = ApiClient.buildImageUrl(activity, shop.imageUrl, 70);
		// The listener gets the same shop object whose imageUrl was just rewritten.
		getPhoneView(this).setOnClickListener(new PhoneDialListener(this, shop));
		// run is called directly, not on a new thread, and after both fields are set, so
		// getActivity and getShop return this call's values.
		new ShopDetailUpdater(this).run();
	}

	public static BaseActivity getActivity(WeShopAroundDetailView view) {
		return view.activity;
	}

	public static ShopInfo getShop(WeShopAroundDetailView view) {
		return view.shop;
	}

	public static TextView getNameView(WeShopAroundDetailView view) {
		// No view is cached: each getter runs findViewById on every call and casts to the expected
		// widget type.
		return (TextView) view.findViewById(R.id.around_name);
	}

	public static ImageView getImageView(WeShopAroundDetailView view) {
		return (ImageView) view.findViewById(R.id.around_image);
	}

	public static TextView getHoursView(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_hours);
	}

	public static TextView getAreaView(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_area);
	}

	public static TextView getAddressView(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_address);
	}

	public static TextView getPhoneView(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_phone);
	}

	public static TextView getPromotionView(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_promotion);
	}

	public static TextView getDiscountView(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_discount);
	}

	public static WebView getWebView(WeShopAroundDetailView view) {
		return view.webView;
	}
}
