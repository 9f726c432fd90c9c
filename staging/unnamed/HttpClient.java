package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class HttpClient {

	public static XmlNode request(Context context, String url, int cacheTime, boolean useCache, boolean refresh) {
		throw new UnsupportedOperationException();
	}

	public static XmlNode post(Context context, String url, int cacheTime, boolean useCache, boolean refresh) {
		throw new UnsupportedOperationException();
	}

	public static XmlNode requestJson(Context context, String url, int cacheTime, boolean useCache, boolean refresh) {
		throw new UnsupportedOperationException();
	}

	public static Bitmap loadBitmap(Context context, String url) {
		throw new UnsupportedOperationException();
	}
}
