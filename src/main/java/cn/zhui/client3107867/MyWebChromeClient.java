package cn.zhui.client3107867;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The web views' chrome client: a page's file chooser reaches the openFileChooser methods that the
 * subclasses pick the file with, a script's confirm asks as a dialog, and the page's progress goes
 * to the client given.
 */
public class MyWebChromeClient extends WebChromeClient {

	private final WebChromeClient client;

	public MyWebChromeClient(WebChromeClient client) {
		this.client = client;
	}

	/** Without a way to pick a file, the page gets none. */
	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
		uploadMsg.onReceiveValue(null);
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
		openFileChooser(uploadMsg);
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		openFileChooser(uploadMsg, acceptType);
	}

	@Override
	public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
		// Adapts the single-Uri openFileChooser overloads to the array callback: no pick passes
		// null, one pick passes a one-element array.
		ValueCallback<Uri> callback = new ValueCallback<Uri>() {
			public void onReceiveValue(Uri uri) {
				filePathCallback.onReceiveValue(uri == null ? null : new Uri[] {uri});
			}
		};
		String[] types = fileChooserParams.getAcceptTypes();
		// An empty type list or an empty first type goes to the overload without a type. Only the
		// first accept type is passed on, and any others are dropped.
		if (types.length == 0 || types[0].equals("")) {
			openFileChooser(callback);
		} else {
			openFileChooser(callback, types[0]);
		}
		// Returning true means this client now owns the callback. It must always be answered, and
		// the base overload answers null at once.
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
		// The dialog can't be cancelled, so the page's confirm always ends through one of the two
		// buttons. Returning true tells the web view that the dialog is handled here.
		new AlertDialog.Builder(MyApplication.currentContext).setTitle(R.string.info).setMessage(message).setCancelable(false)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result.confirm();
					}
				})
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						result.cancel();
					}
				}).show();
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		client.onProgressChanged(view, newProgress);
	}
}
