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

  ApproveCommentTask(ApproveClickListener paramApproveClickListener)
  {
    this.outer = paramApproveClickListener;
  }

  @Override
  public final void run()
  {
    try
    {
      ActionPage localActionPage = ApiClient.deleteComment(this.outer.adapter.activity, this.outer.comment.id);
      if (!localActionPage.success)
      {
        WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new ApproveResultTask(this, localActionPage));
        return;
      }
      WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new FadeOutRunnable2(this));
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
