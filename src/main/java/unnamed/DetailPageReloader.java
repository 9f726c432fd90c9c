/*
 * Reload callback for the detail page: onReload calls CommodityDetailPageView.startLoading with
 * the view and the view's activity.
 */
package unnamed;

import cn.zhui.client3107867.view.CommodityDetailPageView;

public final class DetailPageReloader implements ReloadCallback {
    private CommodityDetailPageView view;

    public DetailPageReloader(CommodityDetailPageView paramCommodityDetailPageView) {
        this.view = paramCommodityDetailPageView;
    }

    @Override
    public final void onReload() {
        CommodityDetailPageView
                .startLoading(this.view, CommodityDetailPageView.getActivity(this.view));
    }
}
