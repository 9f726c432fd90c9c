/*
 * Loads the detail page's HTML data and routes the outcome. A successful page goes to setUI and
 * closes the progress dialog, and an unsuccessful one is posted through HtmlLoadResultPoster. An
 * exception is posted as HtmlLoadErrorDialog.
 */
package unnamed;

import cn.zhui.client3107867.view.CommodityDetailPageView;

public final class HtmlLoadTask implements Runnable {
    final CommodityDetailPageView view;

    public HtmlLoadTask(CommodityDetailPageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // If the loading flag is already set, run returns without loading. Only the exception path
        // below clears the flag, which lets a retry from the error dialog proceed.
        if (!CommodityDetailPageView.isLoading(this.view)) {
            CommodityDetailPageView.setLoading(this.view, true);
            ApiClient.logDebug("ZhuiDebug", "StartLoadingHtml");
            try {
                // The request takes zid, actionId and actionParam from the view's item data. The
                // result is stored on the view before anything reads it through getPageData.
                CommodityDetailPageView.setPageData(this.view, ApiClient.loadHtml(
                        CommodityDetailPageView.getActivity(this.view),
                        CommodityDetailPageView.getItemData(this.view).zid,
                        CommodityDetailPageView.getItemData(this.view).actionId, "",
                        CommodityDetailPageView.getItemData(this.view).actionParam, 1, 0, "", "", 200,
                        CommodityDetailPageView.getItemData(this.view), true));
                ApiClient.logDebug("ZhuiDebug", "EndLoadingHtml");
                if (!CommodityDetailPageView.getPageData(this.view).actionPage.success) {
                    ActionPage page = CommodityDetailPageView.getPageData(this.view).actionPage;
                    CommodityDetailPageView.getHandler(this.view).post(
                            new HtmlLoadResultPoster(this, page));
                } else {
                    // setUI is called directly on this runnable's thread, while both failure paths
                    // go through the handler.
                    this.view.setUI(CommodityDetailPageView.getActivity(this.view),
                            CommodityDetailPageView.getPageData(this.view).detail.html);
                    CommodityDetailPageView.getProgressDialog(this.view).dismiss();
                }
            } catch (Exception e) {
                CommodityDetailPageView.setLoading(this.view, false);
                CommodityDetailPageView.getProgressDialog(this.view).dismiss();

                CommodityDetailPageView.getHandler(this.view).post(
                        new HtmlLoadErrorDialog(this, e));
            }
        }
    }
}
