package cn.zhui.client3107867.view;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import unnamed.ShopInfo;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopAroundDetailView extends LinearLayout {

	public WeShopAroundDetailView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void setData(BaseActivity activity, ShopInfo shop) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static ShopInfo getShop(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getNameView(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getImageView(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getHoursView(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getAreaView(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getAddressView(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getPhoneView(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getPromotionView(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getDiscountView(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static WebView getWebView(WeShopAroundDetailView view) {
		throw new UnsupportedOperationException();
	}
}
