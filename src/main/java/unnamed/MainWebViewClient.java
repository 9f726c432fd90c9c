/*
 * Routes the main web view's page events into the activity. When a page finishes, it turns images
 * back on and swaps the loading and splash views for the page, header and footer. It also clears
 * the loading flags and syncs cookies. Link clicks are resolved by the API client into an action
 * index, an action group or other outcomes, and matching actions are launched natively.
 * Pass-through URLs load in the web view; every other URL is reported as handled. SSL errors
 * cancel the load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.main;

public final class MainWebViewClient extends WebViewClient
{

    public MainWebViewClient(main activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        ApiClient.logDebug("ZhuiDebug", (new StringBuilder("onPageStarted:")).append(url).toString());
    }

    @Override
    public final void onPageFinished(WebView view, String url)
    {
        ApiClient.logDebug("ZhuiDebug", "onPageFinished");
        super.onPageFinished(view, url);
        // Network image blocking is lifted only here, once the page has finished.
        view.getSettings().setBlockNetworkImage(false);
        view.getSettings().setLoadsImagesAutomatically(true);
        view.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.main_loading).setVisibility(View.GONE);
        activity.findViewById(R.id.main_splash).setVisibility(View.GONE);
        activity.findViewById(R.id.main_header).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.main_footer).setVisibility(View.VISIBLE);
        main.setPageReady(true);
        main.setLoading(activity, false);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        handler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        ApiClient.logDebug("ZhuiDebug", (new StringBuilder("shouldOverrideUrlLoading:")).append(url).toString());
        UrlActionResult urlAction = ApiClient.resolveUrl(activity, url);
        if (urlAction.type == UrlActionType.ACTION)
        {
            // An index at or past the item count is ignored: with 7 items, index 7 does nothing. A
            // non-numeric value throws NumberFormatException from parseInt.
            if (main.getActionPage(activity).items.size() > Integer.parseInt(urlAction.value))
            {
                ActionItem action = main.getActionPage(activity).items.get(Integer.parseInt(urlAction.value));
                ActionDispatcher.launchAction(activity, action, null);
            }
        } else
        if (urlAction.type == UrlActionType.ACTIONGROUP)
        {
            int groupId = Integer.parseInt(urlAction.value);
            boolean found = false;
            // Each group with a matching id is handled. A match with no actions launches nothing
            // but still counts as found.
            for (int j = 0; j < main.getActionPage(activity).groups.size(); j++)
            {
                if (main.getActionPage(activity).groups.get(j).groupId != groupId)
                {
                    continue;
                }
                if (main.getActionPage(activity).groups.get(j).actions.size() > 1)
                {
                    InnerItem groupItem = new InnerItem(true, main.getActionPage(activity).groups.get(j), null);
                    ActionDispatcher.launchAction(activity, main.getActionPage(activity).groups.get(j).actions.get(0), groupItem);
                    found = true;
                } else
                if (main.getActionPage(activity).groups.get(j).actions.size() == 1)
                {
                    ActionDispatcher.launchAction(activity, main.getActionPage(activity).groups.get(j).actions.get(0), null);
                    found = true;
                } else
                {
                    found = true;
                }
            }

            if (!found)
            {
                // When no group matches, the id is resolved again as an "actionitems:" URL, so
                // group 12 becomes "actionitems:12". The return value of that call is not used.
                ApiClient.resolveUrl(activity, (new StringBuilder("actionitems:")).append(groupId).toString());
            }
        } else
        if (urlAction.passThrough)
        {
            super.shouldOverrideUrlLoading(view, url);
            return false;
        }
        return true;
    }

    private main activity;
}
