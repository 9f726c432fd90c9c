/*
 * Built by OrderDetailLoader when loading throws; when run, it shows the exception's message
 * through the page's showMessage, using the page's activity.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopOrderDetailPage;

final class OrderDetailErrorRunnable
    implements Runnable
{
    private Exception error;
    private OrderDetailLoader loader;

    OrderDetailErrorRunnable(OrderDetailLoader outer, Exception e)
    {
        loader = outer;
        error = e;
    }

    public final void run() {
        WeShopOrderDetailPage.showMessage(loader.page, WeShopOrderDetailPage.getActivity(loader.page),
                                error.getMessage());
    }
}
