package cn.zhui.client3107867.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import unnamed.CityInfo;
import unnamed.ReceiverInfo;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopReceiverAddressAddView extends LinearLayout {

	public ProgressDialog progressDialog;

	public WeShopReceiverAddressAddView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getMainHandler(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean isModify(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean isDefaultChecked(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static EditText getAddressEdit(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static EditText getNameEdit(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static EditText getMobileEdit(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static EditText getPostCodeEdit(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getProvinceText(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getCityText(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getDistrictText(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<CityInfo> getPreCityList(WeShopReceiverAddressAddView view) {
		throw new UnsupportedOperationException();
	}

	public static void setPreCityList(WeShopReceiverAddressAddView view, ArrayList<CityInfo> cities) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopReceiverAddressAddView view, Activity activity, String message) {
		throw new UnsupportedOperationException();
	}
}
