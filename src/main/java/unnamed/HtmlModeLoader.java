/*
 * Sets up the HTML-mode screen and starts loading its home page. It resets the URL fields first.
 * It then stores each toolbar view in the activity through static setters, and the later getter
 * calls depend on those setters having run. Depending on showNavigation, it either attaches
 * listeners to the toolbar parts or hides them. Finally it configures the WebView, attaches its
 * clients and JavaScript bridge, and loads the current URL.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zhui.client3107867.HtmlModeActivity;
import cn.zhui.client3107867.JavascriptInterface;
import cn.zhui.client3107867.R;

final class HtmlModeLoader implements Runnable {
	final AdvPopupRunnable host;

	HtmlModeLoader(AdvPopupRunnable host) {
		this.host = host;
	}

	public final void run() {
		// lastUrl is cleared and currentUrl is set to the configured home URL here, because the
		// loadUrl call at the end reads currentUrl.
		host.activity.lastUrl = "";
		host.activity.currentUrl = host.activity.settings.homeUrl;
		HtmlModeActivity.setToolbar(host.activity,
				(LinearLayout) host.activity.findViewById(R.id.htmlbar));
		HtmlModeActivity.setBackButton(host.activity,
				(ImageView) host.activity.findViewById(R.id.htmlback));
		HtmlModeActivity.setForwardButton(host.activity,
				(ImageView) host.activity.findViewById(R.id.htmlforward));
		HtmlModeActivity.setRefreshButton(host.activity,
				(ImageView) host.activity.findViewById(R.id.htmlrefresh));
		HtmlModeActivity.setHomeButton(host.activity,
				(ImageView) host.activity.findViewById(R.id.htmlhome));
		HtmlModeActivity.setMenuButton(host.activity,
				(ImageView) host.activity.findViewById(R.id.htmlmenu));
		HtmlModeActivity.setExitButton(host.activity,
				(ImageView) host.activity.findViewById(R.id.htmlexit));
		// The toolbar starts hidden in both branches below.
		HtmlModeActivity.getToolbar(host.activity).setVisibility(View.GONE);
		if (host.activity.settings.showNavigation) {
			HtmlModeActivity.getExitButton(host.activity)
					.setOnClickListener(new HtmlModeMenuListener(this));
			HtmlModeActivity.getBackButton(host.activity).setOnClickListener(
					new HtmlModeBackListener(this));
			HtmlModeActivity.getForwardButton(host.activity)
					.setOnClickListener(new HtmlModeForwardListener(this));
			HtmlModeActivity.getRefreshButton(host.activity)
					.setOnClickListener(new HtmlModeExitListener(this));
			HtmlModeActivity.getRefreshButton(host.activity).setOnTouchListener(
					new HtmlDragTouchListener(this));
			HtmlModeActivity.getTitleBar(host.activity).setOnTouchListener(
					new ToolbarDragTouchListener(this));

		} else {
			// Without navigation, the refresh button, title bar and extra bar are hidden and none
			// of them gets a listener.
			HtmlModeActivity.getRefreshButton(host.activity).setVisibility(
					View.GONE);
			HtmlModeActivity.getTitleBar(host.activity).setVisibility(View.GONE);
			HtmlModeActivity.getExtraBar(host.activity).setVisibility(View.GONE);
		}
		// The WebView is stored on the activity so the listeners created below, which hold this
		// loader, can reach it through host.activity.
		host.activity.webView = (WebView) host.activity.findViewById(R.id.webview);
		host.activity.webView.getSettings().setJavaScriptEnabled(true);
		host.activity.webView.getSettings().setSaveFormData(false);
		host.activity.webView.getSettings().setSavePassword(false);
		host.activity.webView.getSettings().setSupportZoom(false);
		host.activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		host.activity.webView.requestFocus(View.FOCUS_DOWN);
		// 告诉 WebView 启用 DOM storage API
		host.activity.webView.getSettings().setDatabaseEnabled(true); // 启用数据库
		host.activity.webView.getSettings().setDomStorageEnabled(true); // 这个设置是开启DOM
																// storage API
																// 功能
		host.activity.webView.setWebChromeClient(new FileChooserChromeClient(this,
				new WebChromeClient()));
		host.activity.webView.setOnTouchListener(new TouchFocusListener(this));
		host.activity.webView
				.setDownloadListener(new HtmlModeDownloadListener(this));
		host.activity.webView.getSettings().setSupportMultipleWindows(false);
		host.activity.webView.getSettings().setUseWideViewPort(true);
		host.activity.webView.getSettings().setLayoutAlgorithm(
				WebSettings.LayoutAlgorithm.NORMAL);
		host.activity.webView.getSettings()
				.setJavaScriptCanOpenWindowsAutomatically(true);
		// The object is exposed to page scripts under the name given as the second argument, which
		// is how the page calls into the activity.
		host.activity.webView.addJavascriptInterface(new JavascriptInterface(
				host.activity), "zhuievent");
		host.activity.webView.setWebViewClient(new HtmlModeWebViewClient(this));
		// Network image loading is switched off before the first page load.
		host.activity.webView.getSettings().setBlockNetworkImage(true);
		host.activity.webView.loadUrl(host.activity.currentUrl);
		// Logs the URL being loaded under the "AppDebug" tag.
		ApiClient.logDebug("AppDebug", host.activity.currentUrl);
	}
}
