package unnamed;

import android.webkit.DownloadListener;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class HtmlModeDownloadListener implements DownloadListener {

	HtmlModeDownloadListener(HtmlModeLoader loader) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		throw new UnsupportedOperationException();
	}
}
