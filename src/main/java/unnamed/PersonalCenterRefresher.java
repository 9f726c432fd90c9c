/*
 * Each run calls the static refresh on the stored personal center view; it keeps no other state.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopPersonalCenterView;

public final class PersonalCenterRefresher
    implements Runnable
{

    public PersonalCenterRefresher(WeShopPersonalCenterView view)
    {
        this.view = view;
    }

    public final void run()
    {
        WeShopPersonalCenterView.refresh(view);
    }

    private WeShopPersonalCenterView view;
}
