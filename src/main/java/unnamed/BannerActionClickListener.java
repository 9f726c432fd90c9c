/*
 * Click handler for the detail page's banner button: each tap sends the banner action stored on
 * the view, with the binder's activity, to ActionDispatcher.launchAction.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CommodityDetailPageView;

final class BannerActionClickListener implements View.OnClickListener {
    private DetailPageBinder binder;

    BannerActionClickListener(DetailPageBinder Binder) {
        this.binder = Binder;
    }

    @Override
    public final void onClick(View paramView) {
        ActionDispatcher.launchAction(binder.activity, CommodityDetailPageView
                .getBannerAction(binder.view), null);
    }
}
