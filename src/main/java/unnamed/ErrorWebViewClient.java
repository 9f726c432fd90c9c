/*
 * WebView client for the image viewer that reports load failures as a long toast: the page-load
 * error text followed by the error description. Finished pages get only the default handling.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.zhui.client3107867.ImageViewerActivity;
import cn.zhui.client3107867.R;

public final class ErrorWebViewClient extends WebViewClient {
	public ErrorWebViewClient(ImageViewerActivity activity) {
		this.activity = activity;
	}

	private ImageViewerActivity activity;

	@Override
	public final void onReceivedError(WebView webView, int errorCode,
			String description, String failingUrl) {
		// Displays the error
		Toast.makeText(
				this.activity,
				this.activity.getString(R.string.page_load_error) + ": "
						+ description, Toast.LENGTH_LONG).show();
	}

	/**
	 * A plain pass-through that adds nothing to the default behaviour.
	 */
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
}
