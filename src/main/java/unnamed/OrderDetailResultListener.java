package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.view.WeShopOrderDetailPage;

/**
 * Reacts only to the results of the screens it opened with request code 60234.
 */
public final class OrderDetailResultListener implements ActivityResultCallback {
    final WeShopOrderDetailPage page;

    public OrderDetailResultListener(WeShopOrderDetailPage page)
    {
        this.page = page;
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent intent)
    {
                if(requestCode == 60234)
            {
            new Thread(
            new OrderDetailReloadRunnable(this, resultCode)).start();
            }
    }
}
