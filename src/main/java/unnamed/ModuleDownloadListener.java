/*
 * Intercepts downloads started in a module page's WebView and asks the user to confirm them in a
 * warning dialog. OK passes the url to DownloadConfirmAction, and Cancel goes to
 * DownloadCancelListener. The view passed to the constructor is not kept.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ModulePageView;

public final class ModuleDownloadListener implements DownloadListener {
	public ModuleDownloadListener(ModulePageView view) {
	}
	
	@Override
	public final void onDownloadStart(String url, String userAgent,
	                            String contentDisposition, String mimetype,
	                            long contentLength) {
		new AlertDialog.Builder(MyApplication.currentContext).
		setIcon(R.drawable.ic_dialog_warn).setTitle(R.string.exclamation).
		setMessage(R.string.confirm_download).
		setPositiveButton(R.string.ok, new DownloadConfirmAction(MyApplication.currentContext, url)).
		setNegativeButton(R.string.cancel, new DownloadCancelListener(this)).
		show();
	}
}
