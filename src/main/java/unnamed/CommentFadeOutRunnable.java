package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.zhui.client3107867.view.WeShopCommentListView;

/**
 * Fades the deleted row out over 500 ms. The child index is the position, after the list's header,
 * minus the first visible position.
 */
final class CommentFadeOutRunnable
  implements Runnable
{
  /**
   * The list, adapter and position are all reached through this task, so the row faded is the one
   * whose delete button was tapped.
   */
  final CommentListDeleteTask task;

  CommentFadeOutRunnable(CommentListDeleteTask paramApproveCommentTask)
  {
    this.task = paramApproveCommentTask;
  }

  @Override
  public final void run()
  {
    // Goes from fully visible to fully transparent. This runs on the UI thread because it is
    // posted through the list's handler.
    AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
    localAlphaAnimation.setDuration(500L);
    // The listener's end callback finishes the delete. The off-screen branch calls that same
    // callback directly, so both paths end alike.
    localAlphaAnimation.setAnimationListener(new FadeOutAnimationListener(this));
    // A row scrolled off the screen has no view to fade, so the comment goes at once.
    View row = WeShopCommentListView.getListView(this.task.outer.adapter.commentList).getChildAt(this.task.outer.position + WeShopCommentListView.getListView(this.task.outer.adapter.commentList).getHeaderViewsCount() - WeShopCommentListView.getListView(this.task.outer.adapter.commentList).getFirstVisiblePosition());
    if (row != null)
      row.startAnimation(localAlphaAnimation);
    else
      new FadeOutAnimationListener(this).onAnimationEnd(localAlphaAnimation);
  }
}
