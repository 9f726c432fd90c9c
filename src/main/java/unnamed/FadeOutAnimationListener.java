/*
 * Finishes a row deletion when its fade-out ends: the comment is removed from the list view's
 * shared list and the adapter is notified. Start and repeat do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import cn.zhui.client3107867.view.WeShopCommentListView;

final class FadeOutAnimationListener
  implements Animation.AnimationListener
{
  private CommentFadeOutRunnable task;

  FadeOutAnimationListener(CommentFadeOutRunnable paramFadeOutRunnable2)
  {
    this.task = paramFadeOutRunnable2;
  }

  @Override
  public final void onAnimationStart(Animation paramAnimation)
  {
  }

  @Override
  public final void onAnimationEnd(Animation paramAnimation)
  {
    // The comment is removed by object rather than by index, so a shifted position cannot drop a
    // different row.
    WeShopCommentListView.getComments(this.task.task.outer.adapter.commentList).remove(this.task.task.outer.comment);
    WeShopCommentListView.getAdapter(this.task.task.outer.adapter.commentList).notifyDataSetChanged();
  }

  @Override
  public final void onAnimationRepeat(Animation paramAnimation)
  {
  }
}
