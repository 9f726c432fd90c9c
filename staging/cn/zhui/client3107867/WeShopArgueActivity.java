package cn.zhui.client3107867;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.EditText;

import unnamed.ActionItem;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopArgueActivity extends Activity {

	public static ActionItem getOrderInfo(WeShopArgueActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static EditText getMessageInput(WeShopArgueActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static ProgressDialog getProgressDialog(WeShopArgueActivity activity) {
		throw new UnsupportedOperationException();
	}
}
