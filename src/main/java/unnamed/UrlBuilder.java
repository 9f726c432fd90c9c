package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.net.URLEncoder;

import cn.zhui.client3107867.MyApplication;

/**
 * Builds the server's urls: the base url from the `server_url` setting (a string resource), the
 * page extension, and the parameters that every request carries: the login string that
 * registration or login gave (the phone login's, MyApplication.loginUser, once there is one), the
 * device, the app's version and, once known, the location.
 */
public class UrlBuilder {

	public static String extension = "aspx";
	public static String loginStr = "";
	public static String locationStr = "";

	/** The server's base url; a host type that is itself a url (an action's own server) wins. */
	public static String getBaseUrl(Context context, String hostType) {
		// A host type starting with "http" wins. Null, "" or any other value uses the server_url
		// resource.
		String base = hostType != null && hostType.startsWith("http") ? hostType : context.getString(R.string.server_url);
		return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
	}

	/** The parameters every request ends with, each led by '&'. */
	public static String getCommonParams(Context context) {
		StringBuilder params = new StringBuilder();
		// A logged-in user's string takes precedence over the static loginStr.
		params.append("&LoginStr=").append(encode(MyApplication.loginUser != null ? MyApplication.loginUser.loginStr : loginStr));
		params.append("&DevID=").append(encode(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
		params.append("&Ver=").append(encode(context.getString(R.string.app_version)));
		// Location is sent only when it is neither null nor empty.
		if (locationStr != null && !locationStr.equals("")) {
			params.append("&Location=").append(encode(locationStr));
		}
		return params.toString();
	}

	/** A value as a url's query holds it; null gives "". */
	static String encode(String value) {
		try {
			return value == null ? "" : URLEncoder.encode(value, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			// UTF-8 is always supported, so this line cannot be reached.
			throw new AssertionError(e);
		}
	}
}
