/*
 * Click handler for the detail page's ad button: each tap passes the ad action stored on the
 * binder's view, with the binder's activity as context, to ActionDispatcher.launchAction.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CommodityDetailPageView;

final class AdClickListener implements View.OnClickListener {
    private DetailPageBinder binder;

    AdClickListener(DetailPageBinder Binder) {
        this.binder = Binder;
    }

    @Override
    public final void onClick(View paramView) {
        ActionDispatcher.launchAction(binder.activity, CommodityDetailPageView.getAdAction(
                binder.view), null);
    }
}
