/*
 * Click handler for the detail page's promotion area: each tap sends the promo action stored on
 * the view, with the binder's activity, to ActionDispatcher.launchAction.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CommodityDetailPageView;

final class PromotionClickListener implements View.OnClickListener {
    private DetailPageBinder binder;

    PromotionClickListener(DetailPageBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        ActionDispatcher.launchAction(binder.activity, CommodityDetailPageView.getPromoAction(
                binder.view), null);
    }
}
