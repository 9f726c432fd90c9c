package cn.zhui.client3107867;

import android.app.Activity;
import android.os.Handler;

import unnamed.PayResponse;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopPayActivity extends Activity {

	public void dismissProgress() {
		throw new UnsupportedOperationException();
	}

	public static long getTid(WeShopPayActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static String getTids(WeShopPayActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static long getToUid(WeShopPayActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static int getRequestCode(WeShopPayActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static PayResponse getPayInfo(WeShopPayActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(WeShopPayActivity activity) {
		throw new UnsupportedOperationException();
	}
}
