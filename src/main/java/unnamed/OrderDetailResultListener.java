package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.view.WeShopOrderDetailPage;

/**
 * Reacts only to result code 60234.
 */
public final class OrderDetailResultListener implements ActivityResultCallback {
    final WeShopOrderDetailPage page;

    public OrderDetailResultListener(WeShopOrderDetailPage weshoporderdetailpage)
    {
        page = weshoporderdetailpage;
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent intent)
    {
                if(resultCode == 60234)
            {
            // The Thread is built but never started, so the runnable does not run.
            new Thread(
            new ActivityResultRunnable(this, resultCode));
            }
    }
}
