/*
 * Fades out a deleted comment's row in the reply list, then removes the comment through
 * DeleteAnimationListener; it is posted to the page's handler once the server has accepted the
 * delete.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.zhui.client3107867.view.WeShopDetailPageView;

final class DeleteAnimation implements Runnable {

    final DeleteCommentTask parent;

    DeleteAnimation(DeleteCommentTask task) {
        super();
        this.parent = task;
    }

    public final void run() {
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(500L);
        animation.setAnimationListener(new DeleteAnimationListener(this));
        // The list holds views only for visible rows, so the child index is the adapter position
        // minus the first visible position: position 7 with row 4 at the top is child 3.
        View view = WeShopDetailPageView.getReplyListView(this.parent.parent.adapter.pageView).getChildAt(
                (this.parent.parent.position - WeShopDetailPageView.getReplyListView(this.parent.parent.adapter.pageView)
                        .getFirstVisiblePosition()));
        // A row scrolled off the screen has no view to fade, so the comment goes at once.
        if (view != null)
            view.startAnimation(animation);
        else
            new DeleteAnimationListener(this).onAnimationEnd(animation);
        return;
    }
}
