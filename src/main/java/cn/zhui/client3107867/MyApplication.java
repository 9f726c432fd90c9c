package cn.zhui.client3107867;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.ArrayList;

import unnamed.StartupRunnable;
import unnamed.UserInfo;

/**
 * The app: what its screens share (the activity in front, the counts its badges show, the logged-in
 * user) and the end of the whole app.
 */
public class MyApplication extends Application {

	/**
	 * Set in onCreate, before any activity exists.
	 */
	public static MyApplication instance;
	/** The activity in front, for the dialogs that are shown from outside it. */
	public static Context currentContext;
	public static IWXAPI wxApi;
	public static UserInfo loginUser;
	public static boolean isLoggedIn;
	public static String firstLinkUrl;
	public static String secondLinkUrl;
	/** The app's channel: 26 shows every home item with its badge; the others end the list with "More". */
	public static int channel = 0;
	public static int badgeCount;
	public static int shopCartCount;
	public boolean mapAvailable = true;
	private boolean starting;
	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Stays the application context until the first activity resumes.
		currentContext = this;
		wxApi = new IWXAPI();
		setStarting(this, true);
		// The startup phase ends three seconds later, on the main thread.
		new Handler(Looper.getMainLooper()).postDelayed(new StartupRunnable(this), 3000L);
		// Keeps the list of live activities, in the order they were created, for exitApp.
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity activity, Bundle state) {
				activities.add(activity);
			}

			public void onActivityResumed(Activity activity) {
				// Updated on every resume, so it follows the screen the user last brought forward.
				currentContext = activity;
			}

			public void onActivityDestroyed(Activity activity) {
				activities.remove(activity);
			}

			public void onActivityStarted(Activity activity) {
			}

			public void onActivityPaused(Activity activity) {
			}

			public void onActivityStopped(Activity activity) {
			}

			public void onActivitySaveInstanceState(Activity activity, Bundle state) {
			}
		});
	}

	/** Marks the app's first seconds (StartupRunnable ends them). */
	public static void setStarting(MyApplication application, boolean starting) {
		application.starting = starting;
	}

	/** Closes every screen of the app. */
	public void exitApp() {
		// Loops over a copy, so removals by onActivityDestroyed cannot disturb the loop.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
	}
}
