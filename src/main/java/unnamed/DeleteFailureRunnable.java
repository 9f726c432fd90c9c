/*
 * Reports a failed reply delete: passes the detail page, its activity and the failed status's
 * message to the page's showMessage helper.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopDetailPageView;

final class DeleteFailureRunnable implements Runnable {

    private DeleteCommentTask parent;
    private ActionPage result;

    DeleteFailureRunnable(DeleteCommentTask task, ActionPage action) {
        super();
        this.parent = task;
        this.result = action;
    }

    public final void run() {
        // The page is reached through the task, then the click listener, then the adapter.
        WeShopDetailPageView.showMessage(this.parent.parent.adapter.pageView,
                WeShopDetailPageView.getActivity(this.parent.parent.adapter.pageView), this.result.message);
        return;
    }
}
