/*
 * When an approval request returns a failed status, closes the comment list's progress dialog and
 * shows the status message from the server as a short toast.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.view.WeShopCommentListView;

final class ApprovalFailureTask
  implements Runnable
{
  private CommentApprovalTask task;
  private ActionPage result;

  ApprovalFailureTask(CommentApprovalTask task, ActionPage result)
  {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void run()
  {
    WeShopCommentListView.getProgressDialog(this.task.outer.adapter.commentList).dismiss();
    Toast.makeText(this.task.outer.adapter.commentList.getContext(), this.result.message, Toast.LENGTH_SHORT).show();
  }
}
