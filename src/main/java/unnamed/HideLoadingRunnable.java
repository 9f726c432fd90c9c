/*
 * Each run looks up the loading view through the static getLoadingView accessor and sets it to
 * GONE; it keeps only the personal center view reference.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopPersonalCenterView;

/**
 * Hides the loading view.
 */
public final class HideLoadingRunnable
    implements Runnable
{

    public final void run()
    {
        WeShopPersonalCenterView.getLoadingView(view).setVisibility(View.GONE);
    }

    private WeShopPersonalCenterView view;
    public HideLoadingRunnable(WeShopPersonalCenterView view)
    {
        this.view = view;
    }
}
