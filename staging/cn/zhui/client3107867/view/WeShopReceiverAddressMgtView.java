package cn.zhui.client3107867.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ReceiverResponse;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopReceiverAddressMgtView extends LinearLayout {

	public WeShopReceiverAddressMgtView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static ReceiverResponse getAddressInfo(WeShopReceiverAddressMgtView view) {
		throw new UnsupportedOperationException();
	}

	public static ProgressDialog getProgressDialog(WeShopReceiverAddressMgtView view) {
		throw new UnsupportedOperationException();
	}
}
