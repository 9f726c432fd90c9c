/*
 * Closes the comment list's progress dialog after an approval request throws, without showing the
 * user any message.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopCommentListView;

final class ApprovalErrorTask
  implements Runnable
{
  private CommentApprovalTask task;

  ApprovalErrorTask(CommentApprovalTask task)
  {
    this.task = task;
  }

  @Override
  public final void run()
  {
    WeShopCommentListView.getProgressDialog(this.task.outer.adapter.commentList).dismiss();
  }
}
