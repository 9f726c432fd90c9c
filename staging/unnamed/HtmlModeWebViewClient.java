package unnamed;

import android.webkit.WebViewClient;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class HtmlModeWebViewClient extends WebViewClient {

	HtmlModeWebViewClient(HtmlModeLoader loader) {
		throw new UnsupportedOperationException();
	}
}
