package unnamed;

import cn.zhui.client3107867.view.WeShopOrderDetailPage;

/**
 * Reloads the order detail on a new thread only for result code 60235.
 */
final class OrderDetailReloadRunnable
    implements Runnable
{

    OrderDetailReloadRunnable(OrderDetailResultListener outer,int code) {
        listener = outer;
        resultCode = code;
    }

    public final void run() {
    // Only a screen that changed the order (a dispute sent) answers 60235.
    if(resultCode == 60235)
            {
        // Loading runs off the UI thread. Any other result code leaves the shown detail as it is.
        new Thread(WeShopOrderDetailPage.getLoadRunnable(listener.page)).start();
        }
    }

    private OrderDetailResultListener listener;
    private int resultCode;
}
