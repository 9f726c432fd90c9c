package unnamed;

import android.content.Context;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CommonUtil {

	public static int dipToPx(Context context, float dip) {
		throw new UnsupportedOperationException();
	}

	public static boolean isNetworkAvailable(Context context) {
		throw new UnsupportedOperationException();
	}

	public static boolean checkLogin(Context context) {
		throw new UnsupportedOperationException();
	}

	public static int getIconId(Context context, String name) {
		throw new UnsupportedOperationException();
	}

	public static String md5(String text) {
		throw new UnsupportedOperationException();
	}
}
