package cn.zhui.client3107867;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;

import unnamed.UserInfo;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MyApplication extends Application {

	public static MyApplication instance;
	/** The activity in front, for the dialogs that are shown from outside it. */
	public static Context currentContext;
	public static IWXAPI wxApi;
	public static UserInfo loginUser;
	public static boolean isLoggedIn;
	public static String firstLinkUrl;
	public static String secondLinkUrl;
	public static int channel;
	public static int badgeCount;
	public static int shopCartCount;

	public boolean mapAvailable;

	public static void setStarting(MyApplication application, boolean starting) {
		throw new UnsupportedOperationException();
	}

	public void exitApp() {
		throw new UnsupportedOperationException();
	}
}
