/*
 * Resume hook for the detail page: each onResume passes the view's current page data to the
 * activity's updatePageData, the same call that ends DetailPageBinder.run.
 */
package unnamed;

import cn.zhui.client3107867.view.CommodityDetailPageView;

public final class DetailPageRefresher implements LifecycleResumeListener
{
    private CommodityDetailPageView view;
    
    public DetailPageRefresher(CommodityDetailPageView paramCommodityDetailPageView)
    {
        this.view = paramCommodityDetailPageView;
    }
    
    @Override
    public final void onResume()
    {
        CommodityDetailPageView.getActivity(this.view).updatePageData(CommodityDetailPageView.getPageData(this.view));
    }
}
