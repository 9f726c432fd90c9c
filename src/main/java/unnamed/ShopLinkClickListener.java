/*
 * Click handler for the detail page's shop block: each tap sends the shop action stored on the
 * view, with the binder's activity, to ActionDispatcher.launchAction.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CommodityDetailPageView;

final class ShopLinkClickListener implements View.OnClickListener {
    private DetailPageBinder binder;

    ShopLinkClickListener(DetailPageBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View v) {
        ActionDispatcher.launchAction(binder.activity, CommodityDetailPageView
                .getShopAction(binder.view), null);
    }
}
