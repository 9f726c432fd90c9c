/*
 * Gives one button two roles on the product detail page. While the SKU panel is collapsed, a click
 * opens it with an animation. Otherwise, after a login check, it starts a purchase for the chosen
 * SKU and quantity.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class ExpandOrBuyListener implements View.OnClickListener {

    private WeShopDetailPageView pageView;

    public ExpandOrBuyListener(WeShopDetailPageView pageView) {
        this.pageView = pageView;
    }

    public final void onClick(View view) {
        if (WeShopDetailPageView.isPanelCollapsed(this.pageView)) {
            WeShopDetailPageView.getSkuPanel(this.pageView).setVisibility(View.VISIBLE);
            // setRotation exists from API 11, so older devices show the panel with the arrow
            // unturned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                WeShopDetailPageView.getArrowView(this.pageView).setRotation(180.0F);
            }
            ExpandAnimationTask animTask = new ExpandAnimationTask(this.pageView);
            int height = Math.abs(WeShopDetailPageView.getSkuPanel(this.pageView).getHeight());
            // ExpandAnimationTask gets the panel height and 15 as its two parameters.
            Integer[] params = {Integer.valueOf(height), Integer.valueOf(15)};
            animTask.execute(params);
            return;
        }
        // A failed login check ends the click with nothing launched.
        if (!CommonUtil.checkLogin(WeShopDetailPageView.getActivity(this.pageView)))
            return;
        // With actionParam "x=1", SKU 5 and quantity 2, the URL becomes "x=1&SkuID=5&BuyCount=2".
        StringBuilder builder = (new StringBuilder(String.valueOf(WeShopDetailPageView.getBuyAction(this.pageView).actionParam)))
                .append("&SkuID=").append(WeShopDetailPageView.getSkuId(this.pageView));

        String url = builder.append("&BuyCount=")
                .append(WeShopDetailPageView.getQuantityPicker(this.pageView).getValue()).toString();
        ActionItem action = new ActionItem();
        action.type = 230;
        action.actionParam = url;

        ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.pageView), action, null);
        return;
    }
}
