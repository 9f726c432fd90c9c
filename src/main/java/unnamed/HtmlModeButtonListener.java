package unnamed;

import android.view.View;

/**
 * The html mode's back button: the web page before.
 */
final class HtmlModeButtonListener implements View.OnClickListener {

	private final HtmlModeLoader loader;

	HtmlModeButtonListener(HtmlModeLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onClick(View v) {
		if (loader.host.activity.webView.canGoBack()) {
			loader.host.activity.webView.goBack();
		}
	}
}
