package cn.zhui.client3107867;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.concurrent.CountDownLatch;

import unnamed.PrefsWriter;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class HtmlModeActivity extends Activity {

	public Handler handler;
	public WebView webView;
	public String lastUrl;
	public String currentUrl;
	public Settings settings;
	public PopupInfo popupInfo;
	public SplashInfo splash;

	/** The web app's settings. */
	public static class Settings {
		public String homeUrl;
		public boolean showNavigation;
		public boolean floatingToolbar;
	}

	/** The popup ad. */
	public static class PopupInfo {
		public boolean touchDismiss;
		public int intervalMinutes;
		public int popupType;
		public int listIndex;
		public String imageUrl;
		public int bgColor;
		public long showDelay;
	}

	/** The splash screen. */
	public static class SplashInfo {
		public int mode;
	}

	public static CountDownLatch getLatch() {
		throw new UnsupportedOperationException();
	}

	public static CountDownLatch getLoadLatch() {
		throw new UnsupportedOperationException();
	}

	public static PrefsWriter getPrefs(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setPrefs(HtmlModeActivity activity, PrefsWriter prefs) {
		throw new UnsupportedOperationException();
	}

	public static boolean shouldShow(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static View getPopupView(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getHideRunnable(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static View getSplashView(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getHideSplashRunnable(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setSplashShown(HtmlModeActivity activity, boolean shown) {
		throw new UnsupportedOperationException();
	}

	public static ValueCallback<Uri> getUploadCallback(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setUploadCallback(HtmlModeActivity activity, ValueCallback<Uri> callback) {
		throw new UnsupportedOperationException();
	}

	public static int getLastY(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setLastY(HtmlModeActivity activity, int y) {
		throw new UnsupportedOperationException();
	}

	public static boolean isTouching(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setTouching(HtmlModeActivity activity, boolean touching) {
		throw new UnsupportedOperationException();
	}

	public static boolean isMoved(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setMoved(HtmlModeActivity activity, boolean moved) {
		throw new UnsupportedOperationException();
	}

	public static int getMaxBottom(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static View getToolbarButton(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static View getTitleBar(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static View getExtraBar(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static LinearLayout getToolbar(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setToolbar(HtmlModeActivity activity, LinearLayout toolbar) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getBackButton(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setBackButton(HtmlModeActivity activity, ImageView button) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getForwardButton(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setForwardButton(HtmlModeActivity activity, ImageView button) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getRefreshButton(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setRefreshButton(HtmlModeActivity activity, ImageView button) {
		throw new UnsupportedOperationException();
	}

	public static void setHomeButton(HtmlModeActivity activity, ImageView button) {
		throw new UnsupportedOperationException();
	}

	public static void setMenuButton(HtmlModeActivity activity, ImageView button) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getExitButton(HtmlModeActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setExitButton(HtmlModeActivity activity, ImageView button) {
		throw new UnsupportedOperationException();
	}
}
