/*
 * Deletes the clicked comment by its id and posts the outcome to the comment list's handler. A
 * refusal posts the message runnable; success posts the fade-out runnable.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopCommentListView;

final class CommentListDeleteTask
  implements Runnable
{
  final CommentListDeleteClickListener outer;

  CommentListDeleteTask(CommentListDeleteClickListener listener)
  {
    this.outer = listener;
  }

  @Override
  public final void run()
  {
    try
    {
      ActionPage result = ApiClient.deleteComment(this.outer.adapter.activity, this.outer.comment.id);
      if (!result.success)
      {
        WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new CommentListDeleteFailureTask(this, result));
        return;
      }
      WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new CommentFadeOutRunnable(this));
      return;
    }
    catch (Exception e)
    {
      // An exception posts nothing, so the row stays and no message appears.
      e.printStackTrace();
    }
  }
}
