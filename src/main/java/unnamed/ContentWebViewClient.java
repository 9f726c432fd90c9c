/*
 * Drives a content web view's navigation and keeps the view's own back and forward stacks in step
 * with its history. Each clicked URL goes through ApiClient.resolveUrl, which decides whether to
 * reload app content, launch an action from the shared ActionItemList, or let the WebView load it.
 * The IsOrgURL flag set during that step later decides which visits enter the back stack.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ContentShowView;

public final class ContentWebViewClient extends WebViewClient {
    final ContentShowView view;
    private ActionItemList actionSource;

    public ContentWebViewClient(ContentShowView paramContentShowView,
            ActionItemList paramActionList) {
        this.view = paramContentShowView;
        this.actionSource = paramActionList;
    }

    @Override
    public final void onReceivedSslError(WebView paramWebView,SslErrorHandler paramSslErrorHandler,
            SslError paramSslError) {
        // Every SSL error cancels the load, and no certificate problem is ever allowed to proceed.
        paramSslErrorHandler.cancel();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description,
            String failingUrl) {

        // The error description is shown through the view's handler rather than directly from this
        // callback.
        this.view.mHandler.post(new ErrorMessagePoster(this, description));
    }

    @Override
    public final void onPageStarted(WebView paramWebView, String url, Bitmap favicon) {
        ApiClient.logDebug("ZhuiDebug", "onPageStarted:" + url);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView paramWebView, String paramString,boolean paramBoolean)
    {
        // Only fresh navigations, not reloads, clear the forward stack and may be recorded,
        // because a new page makes older forward entries unreachable.
        if (!paramBoolean) {
            this.view.historyforward.clear();
            if (this.view.IsOrgURL) {
            	// A URL is skipped only when it both contains Jump.aspx? and begins with the base
            	// URL, so Jump.aspx pages under the base address never enter the back stack.
            	if((paramString.indexOf("Jump.aspx?") < 0)||!paramString.startsWith(UrlBuilder.getBaseUrl(paramWebView.getContext(), ""))){
                    this.view.historyback.push(new HistoryEntry(paramString, false, true));
            	}
            }
        }
    }

    @Override
    public final void onPageFinished(WebView paramWebView, String paramString) {
        ApiClient.logDebug("ZhuiDebug", "onPageFinished");
        paramWebView.getSettings().setBlockNetworkImage(false);
        paramWebView.getSettings().setLoadsImagesAutomatically(true);
        // Forward is enabled when the custom stack holds an entry or the web view itself can go
        // forward.
        if (!this.view.historyforward.isEmpty() || (this.view.webView.canGoForward()))
            this.view.forward.setImageResource(R.drawable.forward_enabled);
        else {
            this.view.forward.setImageResource(R.drawable.forward_disabled);
        }
        super.onPageFinished(paramWebView, paramString);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
        UrlActionResult urlActionResult = ApiClient.resolveUrl(this.view.context, paramString);
        // The flag is stored before branching so that doUpdateVisitedHistory, for the navigation
        // that follows, can read it.
        this.view.IsOrgURL = urlActionResult.passThrough;

        // The reload check runs first, so a result that also has passThrough set reloads app
        // content. An empty url or navId keeps the current value.
        if (urlActionResult.reload) {
            if (!urlActionResult.url.equals(""))	this.view.url = urlActionResult.url;
            if (!urlActionResult.navId.equals("")) 	this.view.NavID = urlActionResult.navId;
            new Thread(this.view.loadContent).start();
            this.view.mHandler.post(new ReloadPageRunnable(this));
        } else if (urlActionResult.type == UrlActionType.ACTION) {
            // value is an index into the action list. With three items, value 2 launches the third
            // item and value 3 does nothing. A non-numeric value makes parseInt throw
            // NumberFormatException.
            if (this.actionSource.items.size() > Integer.parseInt(urlActionResult.value)) {
                ActionItem actionItem = this.actionSource.items.get(Integer.parseInt(urlActionResult.value));
                ActionDispatcher.launchAction(this.view.context, actionItem, null);
            }
        } else if (urlActionResult.passThrough) {
            super.shouldOverrideUrlLoading(paramWebView, paramString);
            return false;
        } else if (urlActionResult.type == UrlActionType.ACTIONGROUP) {
            int i = Integer.parseInt(urlActionResult.value);
            ApiClient.resolveUrl(this.view.context, "actionitems:" + i);
        }
        // Every branch except passThrough reports the URL as handled, so the WebView does not load
        // it.
        return true;
    }
}
