/*
 * Switches the product detail page to its tab 0 on any click.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class TabClickListener implements View.OnClickListener {

    private WeShopDetailPageView pageView;

    public TabClickListener(WeShopDetailPageView pageView) {
        this.pageView = pageView;
    }

    public final void onClick(View view) {
        pageView.setTab(0);
        return;
    }
}
