package cn.zhui.client3107867;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import unnamed.ActionItem;
import unnamed.PayResponse;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class PaylistActivity extends Activity {

	public ActionItem actionItem;

	public void dismissProgress() {
		throw new UnsupportedOperationException();
	}

	public static PayResponse getPayResponse(PaylistActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setPayResponse(PaylistActivity activity, PayResponse payResponse) {
		throw new UnsupportedOperationException();
	}

	public static Handler getPayHandler(PaylistActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setProgressDialog(PaylistActivity activity, ProgressDialog dialog) {
		throw new UnsupportedOperationException();
	}
}
