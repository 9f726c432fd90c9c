/*
 * Shows JavaScript alerts from a web page as a native dialog with the page's message and a close
 * button, built on the app's current context instead of the view passed in.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.MyWebChromeClient;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopAroundDetailView;

public final class AlertWebChromeClient extends MyWebChromeClient {
	public AlertWebChromeClient(WeShopAroundDetailView view, WebChromeClient client) {
		super(client);
	}
	
	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.currentContext).setTitle(R.string.exclamation).
		setMessage(message).setNegativeButton(R.string.close, new AlertCancelListener(this));
		builder.setCancelable(true);
		builder.create();
		builder.show();
		// The script's alert call is released at once instead of when the dialog closes, and
		// returning true stops the WebView from showing its own alert.
		result.cancel();
		return true;
	}
}
