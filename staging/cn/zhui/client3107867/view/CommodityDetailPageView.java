package cn.zhui.client3107867.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.GalleryItem;
import unnamed.HtmlPageData;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CommodityDetailPageView extends LinearLayout {

	public CommodityDetailPageView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void showPage(Activity activity, ActionPage page) {
		throw new UnsupportedOperationException();
	}

	public void setUI(Activity activity, String html) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem getItemData(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static HtmlPageData getPageData(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setHtml(CommodityDetailPageView view, HtmlPageData pageData) {
		throw new UnsupportedOperationException();
	}

	public static void startLoading(CommodityDetailPageView view, BaseActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadRunnable(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLoading(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLoading(CommodityDetailPageView view, boolean loading) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static Dialog getProgressDialog(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setTitle(CommodityDetailPageView view, ActionItem link) {
		throw new UnsupportedOperationException();
	}

	public static void setShopName(CommodityDetailPageView view, ActionItem link) {
		throw new UnsupportedOperationException();
	}

	public static void setPromoName(CommodityDetailPageView view, ActionItem link) {
		throw new UnsupportedOperationException();
	}

	public static void setAdName(CommodityDetailPageView view, ActionItem link) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem getBannerAction(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem getShopAction(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem getAdAction(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem getPromoAction(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static String[] getImageUrls(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setImageUrls(CommodityDetailPageView view, String[] imageUrls) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<GalleryItem> getGalleryItems(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setGalleryItems(CommodityDetailPageView view, ArrayList<GalleryItem> items) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getImageView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getShareButton(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getTitleView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getSubtitleView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getPriceView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getOldPriceView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getTagView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getStockView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getCountView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getBannerView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getBannerTextView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getShopView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getShopNameView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getShopAddressView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getShopPhoneView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getAdView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getAdTextView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getPromoView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getPromoClickView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getPromoImageView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getPromoIconView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getPromoTextView(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getGalleryContainer(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static AbsListView getGalleryList(CommodityDetailPageView view) {
		throw new UnsupportedOperationException();
	}
}
