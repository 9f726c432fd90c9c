/*
 * Starts the app and shows its home screen. onCreate reads the saved login string, asks for
 * network location updates, marks the screen as loading and runs load on a new thread. load waits
 * up to ten seconds for RegisterTask when no login is kept, then fetches the home page and,
 * separately, the update check, and hands both to showPage on the main thread through the static
 * handler. showPage either passes the page to HtmlModeActivity or fills the list, groups, menu
 * bar, web view, start overlay, cart badge and update notice. Helper classes reach this activity's
 * state only through the static getters and setters, and the handler, latch and page-ready flag
 * are shared by every instance.
 */
package cn.zhui.client3107867;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.zhui.client3107867.view.BaseMenuBar;
import unnamed.ActionGroup;
import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.ApiClient;
import unnamed.DownloadStartListener;
import unnamed.FocusOnTouchListener;
import unnamed.HideAnimationTask;
import unnamed.HttpClient;
import unnamed.MainIconLoadTask;
import unnamed.ImageLoader;
import unnamed.ItemAdapter;
import unnamed.GroupItemClickListener;
import unnamed.LoadErrorTask;
import unnamed.MainLocationListener;
import unnamed.MainWebViewClient;
import unnamed.OverlayTouchListener;
import unnamed.PrefsWriter;
import unnamed.RefreshListener;
import unnamed.RegisterTask;
import unnamed.ShopCartCountTask;
import unnamed.ToggleVisibilityTask;
import unnamed.UpdateNoticeTask;
import unnamed.UpdateResponse;
import unnamed.UrlBuilder;

/**
 * The app's start and home screen. It registers the device's user with the server (once; the
 * login string is kept), loads the home page and shows its items, groups, menu and start icon,
 * or its html, then the cart count and, once per notice, the update notice. A failed load offers
 * a retry. When the home page's settings name a home url, the app runs in html mode instead.
 */
public class main extends Activity {

	/**
	 * Set when a non-empty login string is found in the "login" preferences; while it is false,
	 * load runs RegisterTask before asking for the home page.
	 */
	public static boolean registered;
	/**
	 * Bound to the main looper and replaced in each onCreate; the worker thread and helper classes
	 * use it to get work onto the UI thread.
	 */
	private static Handler handler;
	/**
	 * Starts at count zero, so an await on it returns at once; load swaps in a count-one latch
	 * before posting RegisterTask, and getLatch exposes whichever latch is current.
	 */
	private static CountDownLatch latch = new CountDownLatch(0);
	private static boolean pageReady;
	public ImageLoader imageLoader;
	private ActionPage actionPage;
	/**
	 * Final, so getConfig returns the same object across reloads while showPage rewrites its flag.
	 */
	private final Config config = new Config();
	private Location currentLocation;
	private LocationManager locationManager;
	/**
	 * True from onCreate or a refresh until the list is shown or the load fails; the html branch
	 * of showPage does not clear it.
	 */
	private boolean loading;
	private boolean iconsLoaded;
	private PrefsWriter prefs;
	private ListView listView;
	private View overlay;
	/**
	 * Posted three seconds after the start overlay appears; it is a single instance, so
	 * getHideTask returns the same Runnable that was posted.
	 */
	private final Runnable hideTask = new HideAnimationTask(this);
	/**
	 * One Runnable serves both onCreate and the menu bar's refresh; each use wraps it in a new
	 * Thread.
	 */
	private final Runnable loadTask = new Runnable() {
		public void run() {
			load();
		}
	};

	/** The home page's settings that its items read. */
	public static class Config {
		public boolean enabled;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Handler is created here rather than statically so it exists only once an activity runs.
		handler = new Handler(Looper.getMainLooper());
		imageLoader = new ImageLoader();
		prefs = new PrefsWriter(getSharedPreferences("cn.zhui.client3107867_preferences", Context.MODE_PRIVATE));
		listView = (ListView) findViewById(R.id.main_list);
		overlay = findViewById(R.id.main_overlay);
		// The empty default stands for "no saved login"; a stored value goes into
		// UrlBuilder.loginStr and makes load skip registration.
		String loginStr = getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
		if (!loginStr.equals("")) {
			UrlBuilder.loginStr = loginStr;
			registered = true;
		}
		// CookieSyncManager.getInstance throws until createInstance has run, so it is created
		// before any web view or request needs it.
		CookieSyncManager.createInstance(this);
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		try {
			// Updates come at most every 60000 ms (one minute) or after 100 m of movement. A
			// RuntimeException, such as a SecurityException without location permission, is only
			// logged, so the home page still loads.
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 100F, new MainLocationListener(this));
		} catch (RuntimeException e) {
			ApiClient.log("main", "no location: " + e);
		}
		// The flag is set before the thread starts, so isLoadingContent reports true at once.
		setLoading(this, true);
		new Thread(loadTask).start();
	}

	/** Runs off the main thread: registration when it is still owed, then the home page and the update check. */
	private void load() {
		try {
			if (!registered) {
				// A fresh latch for each attempt; RegisterTask is posted so it starts on the main
				// thread while this worker blocks.
				latch = new CountDownLatch(1);
				handler.post(new Runnable() {
					public void run() {
						new RegisterTask(main.this).execute();
					}
				});
				// The result of await is ignored: after a count-down or after ten seconds the home
				// page is requested either way, even when registration has not finished.
				latch.await(10, TimeUnit.SECONDS);
			}
			String url = UrlBuilder.getBaseUrl(this, "") + "/content/Index." + UrlBuilder.extension + "?" + UrlBuilder.getCommonParams(this);
			final ActionPage page = new ActionPage(HttpClient.request(this, url, 0, true, false));
			// A refusal from the server becomes an exception, so it takes the same error path as a
			// network failure and shows page.message.
			if (!page.success) {
				throw new Exception(page.message);
			}
			UpdateResponse update = null;
			// A failed update check is only logged; notice stays null and showPage skips the
			// notice.
			try {
				update = new UpdateResponse(HttpClient.request(this, UrlBuilder.getBaseUrl(this, "") + "/utility/Update."
						+ UrlBuilder.extension + "?" + UrlBuilder.getCommonParams(this), 0, false, true));
			} catch (Exception e) {
				ApiClient.logError("main", "update check", e);
			}
			final UpdateResponse notice = update;
			// showPage touches views, so it runs on the main thread.
			handler.post(new Runnable() {
				public void run() {
					showPage(page, notice);
				}
			});
		} catch (Exception e) {
			ApiClient.logError("main", "home page", e);
			// Cleared before the error task runs so a retry can start a new load.
			loading = false;
			handler.post(new LoadErrorTask(this, e));
		}
	}

	private void showPage(ActionPage page, UpdateResponse update) {
		actionPage = page;
		// A non-empty homeUrl passes the whole page to HtmlModeActivity and finishes this screen;
		// nothing below runs.
		if (!page.settings.homeUrl.equals("")) {
			startActivity(new Intent(this, HtmlModeActivity.class).putExtra("ActionPage", page));
			finish();
			return;
		}
		config.enabled = page.settings.enabled;
		MyApplication.firstLinkUrl = page.settings.firstLinkUrl;
		MyApplication.secondLinkUrl = page.settings.secondLinkUrl;
		// A copy, so the extra row never changes page.items, which MainIconLoadTask later
		// receives.
		ArrayList<ActionItem> items = new ArrayList<ActionItem>(page.items);
		if (MyApplication.channel != 26) {
			// ItemAdapter turns the last row into the "More" entry.
			items.add(new ActionItem());
		}
		listView.setAdapter(new ItemAdapter(this, this, items));
		GridView groups = (GridView) findViewById(R.id.main_groups);
		// Without groups the grid keeps the visibility it has in the layout.
		if (!page.groups.isEmpty()) {
			ArrayList<String> titles = new ArrayList<String>();
			for (ActionGroup group : page.groups) {
				titles.add(group.title);
			}
			groups.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
			groups.setOnItemClickListener(new GroupItemClickListener(this));
			groups.setVisibility(View.VISIBLE);
		}
		BaseMenuBar menuBar = (BaseMenuBar) findViewById(R.id.main_menubar);
		// page.menu is copied so the refresh entry added below stays out of the page itself.
		ArrayList<ActionItem> entries = new ArrayList<ActionItem>(page.menu);
		ActionItem refresh = new ActionItem();
		// Type 102 marks the refresh entry, always placed after the server's menu entries.
		refresh.menuType = 102;
		entries.add(refresh);
		menuBar.setItems(this, entries, getString(R.string.app_name));
		menuBar.setRefreshListener(new RefreshListener() {
			public void onRefresh() {
				setLoading(main.this, true);
				new Thread(loadTask).start();
			}
		});
		// With html the web view shows the page; this branch leaves the list hidden, loading set
		// and pageReady unchanged.
		if (!page.html.equals("")) {
			WebView web = (WebView) findViewById(R.id.main_web);
			web.setWebViewClient(new MainWebViewClient(this));
			web.setDownloadListener(new DownloadStartListener(this));
			web.setOnTouchListener(new FocusOnTouchListener(this));
			// Blocks network images in the web view until that setting is turned off.
			web.getSettings().setBlockNetworkImage(true);
			// The server's base url lets relative links and images in the html resolve against the
			// server.
			web.loadDataWithBaseURL(UrlBuilder.getBaseUrl(this, ""), page.html, "text/html", "utf-8", null);
		} else {
			listView.setVisibility(View.VISIBLE);
			findViewById(R.id.main_splash).setVisibility(View.GONE);
			findViewById(R.id.main_header).setVisibility(View.VISIBLE);
			findViewById(R.id.main_footer).setVisibility(View.VISIBLE);
			setPageReady(true);
			loading = false;
		}
		handler.post(new ToggleVisibilityTask(this, "hide"));
		// With a start icon, the overlay covers the screen and hideTask is queued for 3000 ms
		// later.
		if (!page.startIcon.equals("")) {
			overlay.setVisibility(View.VISIBLE);
			overlay.setOnTouchListener(new OverlayTouchListener(this));
			new MainIconLoadTask(this, this, (ImageView) findViewById(R.id.main_overlay_icon), page.items).execute(new String[] {ApiClient.buildImageUrl(this, page.startIcon, 0)});
			handler.postDelayed(hideTask, 3000L);
		}
		// The cart badge is refreshed on every load, including refreshes.
		new ShopCartCountTask(this, (TextView) findViewById(R.id.main_cart_badge), null, false).execute();
		// A notice shows only when the check returned, succeeded, has a non-empty notifyId and
		// that id differs from the stored "NotifyLastID". For example, stored "7" and new "7" is
		// skipped, while new "8" shows "<new_version> <version>" followed by a line break and
		// updateInfo.
		if (update != null && update.status.success && !update.notifyId.equals("")
				&& !update.notifyId.equals(prefs.read("NotifyLastID", ""))) {
			handler.post(new UpdateNoticeTask(this, update.downloadUrl, getString(R.string.new_version) + " " + update.version
					+ "\n" + update.updateInfo, update.notifyId, update.checkDate));
		}
	}

	/** After registration: the new-content alerts start when the settings ask for them. */
	public static void onRegistered(Context context) {
		SharedPreferences settings = context.getSharedPreferences("cn.zhui.client3107867_preferences", Context.MODE_PRIVATE);
		// Both settings must agree: "bgnotification" (off by default) and a config_refresh_method
		// of "http".
		if (settings.getBoolean("bgnotification", false) && context.getString(R.string.config_refresh_method).equals("http")) {
			context.startService(new Intent(context, CheckNewService.class));
		}
	}

	public static ActionPage getActionPage(main activity) {
		return activity.actionPage;
	}

	public static Config getConfig(main activity) {
		return activity.config;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static CountDownLatch getLatch() {
		return latch;
	}

	public static void setPageReady(boolean ready) {
		pageReady = ready;
	}

	public static Location getCurrentLocation(main activity) {
		return activity.currentLocation;
	}

	public static void setLocation(main activity, Location location) {
		activity.currentLocation = location;
	}

	public static LocationManager getLocationManager(main activity) {
		return activity.locationManager;
	}

	public static boolean isLoadingContent(main activity) {
		return activity.loading;
	}

	public static void setLoading(main activity, boolean loading) {
		activity.loading = loading;
	}

	public static Runnable getLoadTask(main activity) {
		return activity.loadTask;
	}

	public static Runnable getHideTask(main activity) {
		return activity.hideTask;
	}

	public static View getOverlay(main activity) {
		return activity.overlay;
	}

	public static ListView getListView(main activity) {
		return activity.listView;
	}

	public static PrefsWriter getPrefs(main activity) {
		return activity.prefs;
	}

	/** Whether the home items show their counts (the "badge" setting, on unless turned off). */
	public static boolean isBadgeEnabled(main activity) {
		return activity.getSharedPreferences("cn.zhui.client3107867_preferences", Context.MODE_PRIVATE).getBoolean("badge", true);
	}

	public static void setIconsLoaded(main activity, boolean loaded) {
		activity.iconsLoaded = loaded;
	}
}
