package cn.zhui.client3107867.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopSelectCityView extends LinearLayout {

	public WeShopSelectCityView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopSelectCityView view) {
		throw new UnsupportedOperationException();
	}

	public static int getLevel(WeShopSelectCityView view) {
		throw new UnsupportedOperationException();
	}

	/** The places picked on the levels above, as CityInfo. */
	public static ArrayList getPreCities(WeShopSelectCityView view) {
		throw new UnsupportedOperationException();
	}

	public static ProgressDialog getProgressDialog(WeShopSelectCityView view) {
		throw new UnsupportedOperationException();
	}
}
