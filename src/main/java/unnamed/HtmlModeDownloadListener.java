/*
 * Answers a download from the web view with a confirm dialog; confirming hands the URL to
 * DownloadConfirmAction, and cancelling goes to DownloadCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3107867.R;

/**
 * A download that the html mode's page starts: asked first, then left to the browser.
 */
final class HtmlModeDownloadListener implements DownloadListener {

	private final HtmlModeLoader loader;

	HtmlModeDownloadListener(HtmlModeLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// The URL is bound into the confirm action here, so the dialog's button acts on this
		// download only.
		new AlertDialog.Builder(loader.host.activity).setIcon(R.drawable.icon36).setTitle(R.string.info)
				.setMessage(R.string.isdownloadit)
				.setPositiveButton(R.string.download, new DownloadConfirmAction(loader.host.activity, url))
				.setNegativeButton(R.string.canceldownload, new DownloadCancelListener(this)).show();
	}
}
