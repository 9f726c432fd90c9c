package unnamed;

import android.view.View;

/**
 * The html mode's back button: the web page before.
 */
final class HtmlModeBackListener implements View.OnClickListener {

	private final HtmlModeLoader loader;

	HtmlModeBackListener(HtmlModeLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onClick(View v) {
		// With no earlier page in the history, a tap does nothing.
		if (loader.host.activity.webView.canGoBack()) {
			loader.host.activity.webView.goBack();
		}
	}
}
