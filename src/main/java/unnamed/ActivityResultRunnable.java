package unnamed;

import cn.zhui.client3107867.view.WeShopOrderDetailPage;

/**
 * Reloads the order detail on a new thread only for result code 60235.
 */
final class ActivityResultRunnable
    implements Runnable
{

    ActivityResultRunnable(OrderDetailResultListener outer,int r1) {
        listener = outer;
        resultCode = r1;
    }

    public final void run() {
    // This compares against 60235, while the listener passes only 60234, so the check is false for
    // every value it receives.
    if(resultCode == 60235)
            {
        new Thread(WeShopOrderDetailPage.getLoadRunnable(listener.page)).start();
        }
    }

    private OrderDetailResultListener listener;
    private int resultCode;
}
