/*
 * Sends the delete request for one comment and hands the outcome to the page's handler: a failed
 * status goes to DeleteFailureRunnable with the response, and a success goes to DeleteAnimation.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopDetailPageView;

final class DeleteCommentTask implements Runnable {

    final DeleteClickListener parent;

    DeleteCommentTask(DeleteClickListener listener) {
        super();
        this.parent = listener;
    }

    public final void run() {
        try {
            ActionPage action = ApiClient.deleteComment(WeShopDetailPageView.getActivity(this.parent.adapter.pageView), this.parent.item.id);
            if(!action.success)
                WeShopDetailPageView.getHandler(this.parent.adapter.pageView).post(new DeleteFailureRunnable(this, action));
            else
                WeShopDetailPageView.getHandler(this.parent.adapter.pageView).post(new DeleteAnimation(this));
        } catch(Exception e) {
            // An exception posts nothing, so the row stays and no message appears.
            e.printStackTrace();
        }
    }
}
