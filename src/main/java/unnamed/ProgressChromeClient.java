/*
 * Feeds WebView load progress (0 to 100) to the activity's window progress, whose scale is 0 to
 * 10000; 50% becomes 5000.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zhui.client3107867.ImageViewerActivity;

public final class ProgressChromeClient extends WebChromeClient {
	public ProgressChromeClient(ImageViewerActivity activity) {
		this.activity = activity;
	}

	private ImageViewerActivity activity;

	@Override
	public final void onProgressChanged(WebView webView, int newProgress) {
		this.activity.setProgress(newProgress * 100);
	}
}
