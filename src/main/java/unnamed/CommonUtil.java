/*
 * Stateless static helpers that screens call directly; only the login check reads shared state,
 * the application's static login fields, and it also opens the login screen when no one is logged
 * in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.security.MessageDigest;

import cn.zhui.client3107867.LoginActivity;
import cn.zhui.client3107867.MyApplication;

/**
 * Small helpers the screens share.
 */
public class CommonUtil {

	public static int dipToPx(Context context, float dip) {
		// Adding 0.5 before the int cast rounds to the nearest pixel: 10 dip at density 1.5 gives
		// 15.0 and so 15, while 3 dip gives 4.5 + 0.5 and so 5.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing service and no active network both count as offline.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Whether a user is logged in; if not, says so and opens the login screen. */
	public static boolean checkLogin(Context context) {
		if (MyApplication.isLoggedIn || MyApplication.loginUser != null) {
			return true;
		}
		Toast.makeText(context, R.string.login_first, Toast.LENGTH_SHORT).show();
		Intent intent = new Intent(context, LoginActivity.class);
		intent.putExtra("isExtends", true);
		context.startActivity(intent);
		return false;
	}

	/** A drawable of the app by its name, or 0 when there is none. */
	public static int getIconId(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// Each of the 16 digest bytes becomes two lowercase hex digits, 32 characters in
				// all; %02x pads values below 16, so 0x0a prints as 0a.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
