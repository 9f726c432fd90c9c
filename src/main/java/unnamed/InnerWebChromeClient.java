/*
 * Chrome client for the inner web view that handles file upload requests and JavaScript alerts.
 * Each file-chooser overload stores the page's upload callback on the web view and opens a system
 * chooser through the view's activity with request code 1. The two overloads that take an accept
 * type ask for images, and the one-argument overload asks for any file, but only when no callback
 * is pending. JavaScript alerts become native dialogs instead of the WebView's default.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.MyWebChromeClient;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.InnerWebView;

/**
 * @category chrome客户端
 *
 */
public final class InnerWebChromeClient extends MyWebChromeClient {

	/**
	 * Its activity starts the chooser, and it holds the pending upload callback.
	 */
	private InnerWebView webView;

	/**
	 * 初始化chrome客户端
	 * 
	 * @param webView  WebView
	 * @param client   WebChromeClient
	 */
	public InnerWebChromeClient(final InnerWebView webView, final WebChromeClient client) {
		super(client);
		this.webView = webView;
	}

	/**
	 * 文件选择请求
	 */
	@TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
	@Override
	public final void openFileChooser(ValueCallback<Uri> uploadMsg,
			String acceptType, String capture) {
		// The callback is stored before the chooser opens and replaces any callback already there.
		webView.mUploadMessage = uploadMsg;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		// This overload always asks for images, whatever accept type the page passes.
		i.setType("image/*");
		webView.context.startActivityForResult(
				Intent.createChooser(i, webView.context.getString(R.string.File_Broswer)), 1);
	}

	/**
	 * 文件选择请求
	 */
	@TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
	@Override
	public final void openFileChooser(ValueCallback<Uri> uploadMsg,
			String acceptType) {
		webView.mUploadMessage = uploadMsg;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		// Same request code 1 as the other overloads, so one result path serves all three.
		webView.context.startActivityForResult(
				Intent.createChooser(i, webView.context.getString(R.string.File_Broswer)), 1);
	}

	/**
	 * 文件选择请求
	 */
	@Override
	public final void openFileChooser(ValueCallback<Uri> uploadMsg) {
		// 上一次的文件选择还没有结束时忽略本次请求
		if (webView.mUploadMessage == null) {
			webView.mUploadMessage = uploadMsg;
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			// Any MIME type is accepted in this overload.
			i.setType("*/*");
			webView.context.startActivityForResult(Intent.createChooser(i,
					webView.context.getString(R.string.Choose_File)), 1);
		}
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// The dialog is attached to the application-wide current context rather than the web
		// view's own activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.currentContext)
			.setTitle(R.string.info)
			.setMessage(message)
			.setNegativeButton(R.string.cancel, new JsAlertCancelListener(this));
		builder.setCancelable(true);
		builder.create();
		builder.show();
		// Cancelling the JsResult at once releases the script, so the page does not wait for the
		// user to dismiss the dialog. Returning true tells the WebView the alert was handled and
		// suppresses its own dialog.
		result.cancel();
		return true;
	}

}
