/*
 * Carries an unsuccessful ActionPage from HtmlLoadTask through the view's handler, and run hands
 * it with the view's activity to showPage.
 */
package unnamed;

import cn.zhui.client3107867.view.CommodityDetailPageView;

final class HtmlLoadResultPoster implements Runnable {
    private HtmlLoadTask task;
    private ActionPage result;

    HtmlLoadResultPoster(HtmlLoadTask paramHtmlLoadTask, ActionPage paramActionPage) {
        this.task = paramHtmlLoadTask;
        this.result = paramActionPage;
    }

    @Override
    public final void run() {
        task.view.showPage(CommodityDetailPageView.getActivity(task.view), result);
    }
}
