package unnamed;

import android.content.Context;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class UrlBuilder {

	public static String extension;
	public static String loginStr;
	public static String locationStr;

	public static String getBaseUrl(Context context, String hostType) {
		throw new UnsupportedOperationException();
	}

	public static String getCommonParams(Context context) {
		throw new UnsupportedOperationException();
	}
}
