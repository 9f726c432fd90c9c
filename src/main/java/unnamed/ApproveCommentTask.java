package unnamed;

import cn.zhui.client3107867.view.WeShopCommentListView;

/**
 * Background delete of a comment. Failure shows the server message; success fades the row out, and
 * the comment is removed only after that.
 */
final class ApproveCommentTask
  implements Runnable
{
  final ApproveClickListener outer;

  ApproveCommentTask(ApproveClickListener listener)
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
        WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new ApproveResultTask(this, result));
        return;
      }
      WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new CommentFadeOutRunnable(this));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
