/*
 * Intercepts web view download requests and asks the user first. A dialog offers to download the
 * URL through a confirm action, or to cancel.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.InnerWebView;

/**
 * 下载请求监听器
 */
public final class DownloadConfirmListener implements DownloadListener {

	public DownloadConfirmListener(final InnerWebView webView) {}

	/**
	 * 下载开始时进行调用
	 */
	@Override
	public final void onDownloadStart(final String url, final String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		// The dialog is attached to the application-wide current context, so it appears on
		// whichever activity is recorded there; only the URL is passed on to the confirm action.
		new AlertDialog.Builder(MyApplication.currentContext)
			.setIcon(R.drawable.icon36)
			.setTitle(R.string.info)
			.setMessage(R.string.isdownloadit)
			.setPositiveButton(R.string.download, new DownloadConfirmAction(MyApplication.currentContext, url))
			.setNegativeButton(R.string.canceldownload, new DownloadCancelListener(this))
			.show();
	}

}
