package unnamed;

import cn.zhui.client3107867.view.WeShopPersonalCenterView;

/**
 * Hides the loading view; 8 is View.GONE.
 */
public final class HideLoadingRunnable
    implements Runnable
{

    public final void run()
    {
        WeShopPersonalCenterView.getLoadingView(view).setVisibility(8);
    }

    private WeShopPersonalCenterView view;
    public HideLoadingRunnable(WeShopPersonalCenterView weshoppersonalcenterview)
    {
        view = weshoppersonalcenterview;
    }
}
