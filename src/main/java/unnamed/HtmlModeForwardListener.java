package unnamed;

import android.view.View;

/**
 * The html mode's forward button: the web page after.
 */
final class HtmlModeForwardListener implements View.OnClickListener {

	private final HtmlModeLoader loader;

	HtmlModeForwardListener(HtmlModeLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onClick(View v) {
		// With no later page in the web view's history, a tap does nothing.
		if (loader.host.activity.webView.canGoForward()) {
			loader.host.activity.webView.goForward();
		}
	}
}
