/*
 * Loads an order's detail for the activity's params.id through ApiClient and stores it on the
 * page. An unsuccessful status posts OrderDetailFailureRunnable to the page's UI handler, while
 * success calls refreshDetail directly on the thread that ran the load. Any exception is printed
 * and posted as an OrderDetailErrorRunnable.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopOrderDetailPage;

public final class OrderDetailLoader
    implements Runnable
{

    public OrderDetailLoader(WeShopOrderDetailPage page)
    {
        this.page = page;
    }

    public final void run()
    {
        try
        {
            WeShopOrderDetailPage.setDetail(page, ApiClient.getOrderDetail(WeShopOrderDetailPage.getActivity(page), WeShopOrderDetailPage.getActivity(page).params.id));
            // The status is read back from the detail just stored, so setDetail must run first.
            if(!WeShopOrderDetailPage.getDetail(page).status.success)
            {
                WeShopOrderDetailPage.getUiHandler(page).post(new OrderDetailFailureRunnable(this));
                return;
            } else
            {
                // Called on the loading thread itself, not posted through the handler.
                page.refreshDetail();
                return;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            WeShopOrderDetailPage.getUiHandler(page).post(new OrderDetailErrorRunnable(this, exception));
            return;
        }
    }

    /**
     * Package-visible so OrderDetailErrorRunnable can reach the page through the loader.
     */
    final WeShopOrderDetailPage page;
}
