/*
 * Routes the html mode's web view: links that resolve to an action open the matching home item,
 * and for the rest the resolver's passThrough flag decides whether the view loads them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.zhui.client3107867.HtmlModeActivity;

/**
 * The html mode's page: its "action:N" links open the home items, other links load in it; images
 * load once the page is there.
 */
final class HtmlModeWebViewClient extends WebViewClient {

	private final HtmlModeLoader loader;

	HtmlModeWebViewClient(HtmlModeLoader loader) {
		this.loader = loader;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		UrlActionResult link = ApiClient.resolveUrl(loader.host.activity, url);
		// The action value is an index into the activity's items; for example, "action:2" opens
		// item 2 when there are at least three items and is skipped otherwise.
		if (link.type == UrlActionType.ACTION && Integer.parseInt(link.value) < HtmlModeActivity.getItems(loader.host.activity).size()) {
			ActionDispatcher.launchAction(loader.host.activity, HtmlModeActivity.getItems(loader.host.activity).get(Integer.parseInt(link.value)), null);
		}
		// Returning true stops the web view from loading the URL itself.
		return !link.passThrough;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Keeps the previous and the current URL on the activity as each page begins.
		loader.host.activity.lastUrl = loader.host.activity.currentUrl;
		loader.host.activity.currentUrl = url;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		view.getSettings().setBlockNetworkImage(false);
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Toast.makeText(loader.host.activity, description, Toast.LENGTH_SHORT).show();
	}
}
