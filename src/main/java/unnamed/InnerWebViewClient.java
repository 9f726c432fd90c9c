/*
 * WebView client for the inner web view. It reports load errors through the view's handler,
 * refuses pages with certificate errors and records visited URLs on the view's back history. When
 * a page finishes it restores image loading and syncs cookies. Each URL the page navigates to is
 * sent through the app's URL resolver, which decides whether the WebView loads it itself.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zhui.client3107867.view.InnerWebView;

import java.util.List;

/**
 * 内置WebView客户端
 */
public final class InnerWebViewClient extends WebViewClient {

	final InnerWebView webView;

	public InnerWebViewClient(final InnerWebView webView) {
		this.webView = webView;
	}

	/**
	 * 捕获错误
	 */
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Posted to the view's handler with the error description, so the message is shown on the
		// handler's thread.
		webView.mHandler.post(new ErrorToastRunnable(this, description));
	}

	/**
	 * 证书错误时不继续加载页面
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Cancelling stops the load, so a page with a certificate error is never shown.
		handler.cancel();
	}

	/**
	 * 更新浏览历史
	 */
	@Override
	public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		//本站的Jump.aspx跳转地址不记入历史
		if(url.indexOf("Jump.aspx?") < 0 || !url.startsWith(UrlBuilder.getBaseUrl(view.getContext(), ""))) {
			// A URL is skipped only when it both contains "Jump.aspx?" and starts with the site's
			// base URL; every other URL is pushed, reloads included, since isReload is not
			// checked.
			webView.historyback.push(new HistoryEntry(url, false, true));
		}
	}

	/**
	 * 处理页面加载结束的情况
	 */
	@Override
	public final void onPageFinished(WebView view, String url) {
		// Reverses the image blocking that is set before data is loaded, so network images start
		// loading once the page is done.
		view.getSettings().setBlockNetworkImage(false);
		webView.OrgTitle = view.getTitle();
		// A null title is stored as an empty string, so later readers of the title get a non-null
		// value.
		if(webView.OrgTitle == null)
			webView.OrgTitle = "";
		webView.mHandler.post(new PageFinishedRunnable(this));
		CookieSyncManager.getInstance().sync(); //将cookie存入磁盘
		super.onPageFinished(view, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true keeps the WebView from loading the URL itself; each branch that sets this
		// to false hands the load back to the WebView.
		boolean override = true;
		UrlActionResult actionItem = ApiClient.resolveUrl(webView.context, url);
		// URLs from this redirect host are opened in an installed app with the given package when
		// one handles them; the WebView still loads the URL either way.
		if(url.startsWith("http://redirect.simba.taobao.com")) {
			Uri uri = Uri.parse(url);
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			List<ResolveInfo> list = webView.context.getPackageManager().queryIntentActivities(i, 0);
			String pkgName = "com.taobao.taobao"; //手机淘宝的包名
			for(ResolveInfo resolveInfo : list) {
				if(resolveInfo.activityInfo.packageName.equals(pkgName)) {
					i.setPackage(resolveInfo.activityInfo.packageName);
					webView.context.startActivity(i);
					break;
				}
			}
			override = false;
		} else if(actionItem.passThrough) {
			super.shouldOverrideUrlLoading(view, url);
			override = false;
		} else if(actionItem.type == UrlActionType.ACTIONGROUP) {
			// The action value must be numeric; a non-numeric value throws NumberFormatException
			// out of this callback.
			int actionid = Integer.parseInt(actionItem.value);
			ApiClient.resolveUrl(webView.context, "actionitems:" + actionid);
		}
		return override;
	}

}
