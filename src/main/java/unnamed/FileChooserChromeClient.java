/*
 * Chrome client for the HTML-mode page that handles file-upload requests and JavaScript alerts.
 * Each openFileChooser form stores the page's value callback on the activity and starts a system
 * chooser for openable content with request code 1. Alerts are shown as a native dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zhui.client3107867.HtmlModeActivity;
import cn.zhui.client3107867.MyWebChromeClient;
import cn.zhui.client3107867.R;

final class FileChooserChromeClient extends MyWebChromeClient {
	FileChooserChromeClient(HtmlModeLoader holder,
			WebChromeClient webChromeClient) {
		super(webChromeClient);
		this.holder = holder;
	}

	private HtmlModeLoader holder;

	@Override
	public final void openFileChooser(ValueCallback callback) {
		// The one-argument form opens a chooser only when no callback is pending, so a second
		// request while one is open is ignored. The other two forms replace any pending callback.
		if (HtmlModeActivity.getUploadCallback(this.holder.host.activity) == null) {
			HtmlModeActivity.setUploadCallback(this.holder.host.activity, callback);
			Intent intent = new Intent("android.intent.action.GET_CONTENT");
			intent.addCategory("android.intent.category.OPENABLE");
			// Any MIME type is offered here; the other two forms offer images only.
			intent.setType("*/*");
			this.holder.host.activity.startActivityForResult(Intent.createChooser(
					intent,
					this.holder.host.activity.getString(R.string.choose_file)), 1);
		}
	}

	@Override
	public final boolean onJsAlert(WebView webView, String url,
			String message, JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.holder.host.activity).setTitle(R.string.alert_title)
				.setMessage(message)
				.setNegativeButton(R.string.close,
						new ScriptAlertDismissListener(this));
		// Not cancelable, so the alert closes only through its close button.
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// The JS result is cancelled at once rather than on close, so the script does not wait for
		// the dialog. Returning true tells the WebView the alert was handled.
		result.cancel();
		return true;
	}

	@Override
	public final void openFileChooser(ValueCallback callback,
			String acceptType) {
		HtmlModeActivity.setUploadCallback(this.holder.host.activity, callback);
		Intent intent = new Intent("android.intent.action.GET_CONTENT");
		intent.addCategory("android.intent.category.OPENABLE");
		intent.setType("image/*");
		this.holder.host.activity.startActivityForResult(Intent.createChooser(
				intent, this.holder.host.activity.getString(R.string.choose_image)), 1);
	}

	@Override
	public final void openFileChooser(ValueCallback callback,
			String acceptType, String capture) {
		HtmlModeActivity.setUploadCallback(this.holder.host.activity, callback);
		Intent intent = new Intent("android.intent.action.GET_CONTENT");
		intent.addCategory("android.intent.category.OPENABLE");
		intent.setType("image/*");
		this.holder.host.activity.startActivityForResult(Intent.createChooser(
				intent, this.holder.host.activity.getString(R.string.choose_image)), 1);
	}
}
