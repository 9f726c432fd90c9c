/*
 * Shows the status message of the detail loaded for the loader's page, looked up when this runs,
 * on that page's activity.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopOrderDetailPage;

final class OrderDetailFailureRunnable
    implements Runnable
{

    OrderDetailFailureRunnable(OrderDetailLoader outer) {
        loader = outer;
    }

    public final void run() {
            WeShopOrderDetailPage.showMessage(loader.page, WeShopOrderDetailPage.getActivity(loader.page), 
                WeShopOrderDetailPage.getDetail(loader.page).status.message);
    }

    private OrderDetailLoader loader;
}
