/*
 * Controls navigation inside a module page's WebView. Mail, map and phone links open in outside
 * apps. Other urls go to ApiClient.resolveUrl, and only those it marks passThrough load in the
 * WebView itself. When a page finishes, the WebView is shown, image loading is switched on, the
 * page's loading flag is cleared and cookies are synced.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zhui.client3107867.view.ModulePageView;

public final class ModulePageWebViewClient extends WebViewClient {
	private ModulePageView view;
	
	public ModulePageWebViewClient(ModulePageView view) {
		this.view = view;
	}
	
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    	ApiClient.logDebug("ZhuiDebug", "onPageStarted:" + url);
    }
    
	@Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    	// pages with an invalid certificate are not loaded
    	handler.cancel();
	}
    
	@Override
	public final void onPageFinished(WebView view, String url) {
		ApiClient.logDebug("ZhuiDebug", "onPageFinished");
		super.onPageFinished(view, url);
		// These settings are changed on the WebView itself, so they stay in force for later pages
		// too.
		view.getSettings().setBlockNetworkImage(false);
		view.getSettings().setLoadsImagesAutomatically(true);
		view.setVisibility(View.VISIBLE);
		ModulePageView.setLoading(this.view, false);
		// Writes the cookies the page set from memory to persistent storage, so later requests see
		// them.
		CookieSyncManager.getInstance().sync();
	}
  
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true means the WebView does not load the url itself; only the passThrough
        // branch returns false.
        boolean handled = true;
	    if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
		    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			ModulePageView.getActivity(this.view).startActivity(intent);
		} else {
			// only urls that are not app actions are left to the web view
			UrlActionResult action = ApiClient.resolveUrl(ModulePageView.getActivity(this.view), url);
            if (action.passThrough) {
                super.shouldOverrideUrlLoading(view, url);
                handled = false;
			} else if (action.type == UrlActionType.ACTIONGROUP) {
				// An action group value must be a decimal integer or parseInt throws
				// NumberFormatException; for example, value "12" is resolved again as
				// "actionitems:12".
				int actionGroupId = Integer.parseInt(action.value);
				ApiClient.resolveUrl(ModulePageView.getActivity(this.view), "actionitems:" + actionGroupId);
			}
		}
		return handled;
	}
}
