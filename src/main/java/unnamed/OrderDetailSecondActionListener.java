/*
 * Handles the detail page's second order-action button: marks that action disabled, then launches
 * it from the page's activity, reading the page's detail on each tap.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopOrderDetailPage;

public final class OrderDetailSecondActionListener
    implements android.view.View.OnClickListener
{

    public final void onClick(View view)
    {
        WeShopOrderDetailPage.getDetail(page).actions.get(1).enabled = false;
        ActionDispatcher.launchAction(WeShopOrderDetailPage.getActivity(page), 
            WeShopOrderDetailPage.getDetail(page).actions.get(1), null);
    }

    private WeShopOrderDetailPage page;
    public OrderDetailSecondActionListener(WeShopOrderDetailPage page)
    {
        this.page = page;
    }
}
