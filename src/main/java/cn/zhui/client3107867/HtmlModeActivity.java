package cn.zhui.client3107867;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.AdvPopupRunnable;
import unnamed.ApiClient;
import unnamed.FadeOutRunnable;
import unnamed.HttpClient;
import unnamed.IconLoadTask;
import unnamed.PrefsWriter;
import unnamed.UrlBuilder;
import unnamed.XmlNode;

/**
 * The app in html mode, which main opens when the home page's settings name a home url ("ActionPage"
 * is the home page): that web page with a floating back button, an exit handle and a toolbar
 * button that can be dragged, the splash of the start icon, and the advert of /content/PopupAdv
 * shown at most once in its interval before the page loads.
 */
public class HtmlModeActivity extends Activity {

	/**
	 * Static so that helpers reach it through getLatch(). The initial count of 0 means a wait
	 * before any onCreate returns at once. Each onCreate replaces it.
	 */
	private static CountDownLatch latch = new CountDownLatch(0);
	public Handler handler;
	public WebView webView;
	public String lastUrl;
	public String currentUrl;
	public ActionPage.Settings settings;
	public PopupInfo popupInfo;
	public SplashInfo splash = new SplashInfo();
	private ActionPage page;
	private PrefsWriter prefs;
	private View popupView;
	private View splashView;
	private View toolbarButton;
	private LinearLayout toolbar;
	private ImageView backButton;
	private ImageView forwardButton;
	private ImageView refreshButton;
	private ImageView exitButton;
	private ValueCallback<Uri> uploadCallback;
	private boolean popupReady;
	private int lastY;
	private boolean touching;
	private boolean moved;
	private final Runnable hideSplash = new FadeOutRunnable(this);
	private final Runnable hidePopup = new Runnable() {
		public void run() {
			popupView.setVisibility(View.GONE);
		}
	};

	/** The advert: its image, background and time shown, how often, and the home item its tap opens. */
	public static class PopupInfo {
		public boolean touchDismiss;
		public int intervalMinutes;
		public int popupType;
		public int listIndex;
		public String imageUrl;
		public int bgColor;
		public long showDelay;
	}

	/** The splash of the start icon: in mode 0 a tap on it opens the first home item. */
	public static class SplashInfo {
		public int mode;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html_mode);
		handler = new Handler();
		page = (ActionPage) getIntent().getSerializableExtra("ActionPage");
		// The "ActionPage" extra is required, and a screen opened without it stops here.
		settings = page.settings;
		settings.homeUrl = ApiClient.resolveUrl(this, settings.homeUrl, 0);
		splash.mode = settings.displayMode;
		popupView = findViewById(R.id.html_popup);
		splashView = findViewById(R.id.html_splash);
		toolbarButton = findViewById(R.id.html_tools);
		// The count is 2 with a start icon (icon and advert) and 1 without it (advert only). It
		// must be set before IconLoadTask and the thread start, since both count it down.
		latch = new CountDownLatch(page.startIcon.equals("") ? 1 : 2);
		if (!page.startIcon.equals("")) {
			new IconLoadTask(this, this, (ImageView) findViewById(R.id.html_splash_icon), page.items)
					.execute(new String[] {ApiClient.buildImageUrl(this, page.startIcon, 0)});
			// The splash fades after 3000 ms even if the icon hasn't loaded.
			handler.postDelayed(hideSplash, 3000L);
		}
		// The advert request runs off the main thread.
		new Thread(new Runnable() {
			public void run() {
				try {
					XmlNode answer = HttpClient.request(HtmlModeActivity.this, UrlBuilder.getBaseUrl(HtmlModeActivity.this, "") + "/content/PopupAdv."
							+ UrlBuilder.extension + "?" + UrlBuilder.getCommonParams(HtmlModeActivity.this), 0, false, true);
					// popupInfo is set only on a successful answer. Otherwise, or on any
					// exception, it stays null.
					if (new ActionPage(answer).success) {
						popupInfo = popup(answer.get("Popup"));
					}
				} catch (Exception e) {
					ApiClient.logError("HtmlModeActivity", "advert", e);
				}
				// Runs on this background thread whether or not the request succeeded, so any wait
				// on the latch never blocks the main thread.
				new AdvPopupRunnable(HtmlModeActivity.this).run();
			}
		}).start();
	}

	private PopupInfo popup(XmlNode node) {
		PopupInfo info = new PopupInfo();
		info.touchDismiss = node.getBool("TouchDismiss");
		info.intervalMinutes = node.getInt("IntervalMinutes");
		info.popupType = node.getInt("PopupType");
		info.listIndex = node.getInt("ListIndex");
		info.imageUrl = ApiClient.buildImageUrl(this, node.getString("ImageUrl"), 0);
		// Color.parseColor throws on a value it can't read, such as an empty string. The catch in
		// the thread then leaves popupInfo null.
		info.bgColor = Color.parseColor(node.getString("BgColor"));
		info.showDelay = node.getLong("ShowDelay");
		return info;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the file chooser's. A cancel or empty result answers null. The
		// callback is cleared so it is answered only once.
		if (requestCode == 1 && uploadCallback != null) {
			uploadCallback.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : null);
			uploadCallback = null;
		}
	}

	/** What the splash icon and the advert count down once loaded; the advert waits for it before the page loads. */
	public static CountDownLatch getLatch() {
		return latch;
	}

	public static ArrayList<ActionItem> getItems(HtmlModeActivity activity) {
		return activity.page.items;
	}

	public static PrefsWriter getPrefs(HtmlModeActivity activity) {
		return activity.prefs;
	}

	public static void setPrefs(HtmlModeActivity activity, PrefsWriter prefs) {
		activity.prefs = prefs;
	}

	/** Whether the advert's image is loaded, so that it shows. */
	public static boolean shouldShow(HtmlModeActivity activity) {
		return activity.popupReady;
	}

	public static void setPopupReady(HtmlModeActivity activity, boolean ready) {
		activity.popupReady = ready;
	}

	public static View getPopupView(HtmlModeActivity activity) {
		return activity.popupView;
	}

	public static Runnable getHideRunnable(HtmlModeActivity activity) {
		return activity.hidePopup;
	}

	public static View getSplashView(HtmlModeActivity activity) {
		return activity.splashView;
	}

	public static Runnable getHideSplashRunnable(HtmlModeActivity activity) {
		return activity.hideSplash;
	}

	public static void setSplashShown(HtmlModeActivity activity, boolean shown) {
		activity.splashView.setVisibility(shown ? View.VISIBLE : View.GONE);
	}

	public static ValueCallback<Uri> getUploadCallback(HtmlModeActivity activity) {
		return activity.uploadCallback;
	}

	public static void setUploadCallback(HtmlModeActivity activity, ValueCallback<Uri> callback) {
		activity.uploadCallback = callback;
	}

	public static int getLastY(HtmlModeActivity activity) {
		return activity.lastY;
	}

	public static void setLastY(HtmlModeActivity activity, int y) {
		activity.lastY = y;
	}

	public static boolean isTouching(HtmlModeActivity activity) {
		return activity.touching;
	}

	public static void setTouching(HtmlModeActivity activity, boolean touching) {
		activity.touching = touching;
	}

	public static boolean isMoved(HtmlModeActivity activity) {
		return activity.moved;
	}

	public static void setMoved(HtmlModeActivity activity, boolean moved) {
		activity.moved = moved;
	}

	/** How far down the floating buttons can be dragged. */
	public static int getMaxBottom(HtmlModeActivity activity) {
		// In pixels. It is 0 until the layout has been measured.
		return activity.findViewById(R.id.html_root).getHeight();
	}

	/** The floating button that opens the toolbar. */
	public static View getToolbarButton(HtmlModeActivity activity) {
		return activity.toolbarButton;
	}

	public static View getTitleBar(HtmlModeActivity activity) {
		return activity.toolbarButton;
	}

	/** The floating back button, shown with the navigation. */
	public static View getExtraBar(HtmlModeActivity activity) {
		return activity.backButton;
	}

	public static LinearLayout getToolbar(HtmlModeActivity activity) {
		return activity.toolbar;
	}

	public static void setToolbar(HtmlModeActivity activity, LinearLayout toolbar) {
		activity.toolbar = toolbar;
	}

	public static ImageView getBackButton(HtmlModeActivity activity) {
		return activity.backButton;
	}

	public static void setBackButton(HtmlModeActivity activity, ImageView button) {
		activity.backButton = button;
	}

	public static ImageView getForwardButton(HtmlModeActivity activity) {
		return activity.forwardButton;
	}

	public static void setForwardButton(HtmlModeActivity activity, ImageView button) {
		activity.forwardButton = button;
	}

	public static ImageView getRefreshButton(HtmlModeActivity activity) {
		return activity.refreshButton;
	}

	public static void setRefreshButton(HtmlModeActivity activity, ImageView button) {
		activity.refreshButton = button;
	}

	/** The toolbar's home and menu places are taken by the menu (on the exit button). */
	public static void setHomeButton(HtmlModeActivity activity, ImageView button) {
		button.setVisibility(View.GONE);
	}

	public static void setMenuButton(HtmlModeActivity activity, ImageView button) {
		button.setVisibility(View.GONE);
	}

	public static ImageView getExitButton(HtmlModeActivity activity) {
		return activity.exitButton;
	}

	public static void setExitButton(HtmlModeActivity activity, ImageView button) {
		activity.exitButton = button;
	}
}
