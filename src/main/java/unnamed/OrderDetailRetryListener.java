/*
 * Click handler that launches the stored ActionItem through ActionDispatcher with the page's
 * activity and a null third argument.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopOrderDetailPage;

public final class OrderDetailRetryListener
    implements android.view.View.OnClickListener
{

    public final void onClick(View view)
    {
        ActionDispatcher.launchAction(WeShopOrderDetailPage.getActivity(page), item, null);
    }

    private ActionItem item;
    private WeShopOrderDetailPage page;
    public OrderDetailRetryListener(WeShopOrderDetailPage page, ActionItem item)
    {
        this.page = page;
        this.item = item;
    }
}
