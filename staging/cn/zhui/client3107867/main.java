package cn.zhui.client3107867;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import java.util.concurrent.CountDownLatch;

import unnamed.ActionPage;
import unnamed.ImageLoader;
import unnamed.PrefsWriter;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class main extends Activity {

	public static boolean registered;

	public ImageLoader imageLoader;

	/** The home page's settings that its items read. */
	public static class Config {
		public boolean enabled;
	}

	public static ActionPage getActionPage(main activity) {
		throw new UnsupportedOperationException();
	}

	public static Config getConfig(main activity) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler() {
		throw new UnsupportedOperationException();
	}

	public static CountDownLatch getLatch() {
		throw new UnsupportedOperationException();
	}

	public static void onRegistered(Context context) {
		throw new UnsupportedOperationException();
	}

	public static void setPageReady(boolean ready) {
		throw new UnsupportedOperationException();
	}

	public static Location getCurrentLocation(main activity) {
		throw new UnsupportedOperationException();
	}

	public static void setLocation(main activity, Location location) {
		throw new UnsupportedOperationException();
	}

	public static LocationManager getLocationManager(main activity) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLoadingContent(main activity) {
		throw new UnsupportedOperationException();
	}

	public static void setLoading(main activity, boolean loading) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadTask(main activity) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getHideTask(main activity) {
		throw new UnsupportedOperationException();
	}

	public static View getOverlay(main activity) {
		throw new UnsupportedOperationException();
	}

	public static ListView getListView(main activity) {
		throw new UnsupportedOperationException();
	}

	public static PrefsWriter getPrefs(main activity) {
		throw new UnsupportedOperationException();
	}

	public static boolean isBadgeEnabled(main activity) {
		throw new UnsupportedOperationException();
	}

	public static void setIconsLoaded(main activity, boolean loaded) {
		throw new UnsupportedOperationException();
	}
}
