package cn.zhui.client3107867.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;
import unnamed.ReceiverInfo;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopReceiverAddressDetailView extends LinearLayout {

	public WeShopReceiverAddressDetailView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopReceiverAddressDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getMainHandler(WeShopReceiverAddressDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static ProgressDialog getProgressDialog(WeShopReceiverAddressDetailView view) {
		throw new UnsupportedOperationException();
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressDetailView view) {
		throw new UnsupportedOperationException();
	}
}
