/*
 * Applies a successful approval: closes the progress dialog, raises the comment's approval count
 * by one, rewrites the row's count label and shows the server message as a toast.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopCommentListView;

final class ApprovalSuccessTask
  implements Runnable
{
  private CommentApprovalTask task;
  private ActionPage result;

  ApprovalSuccessTask(CommentApprovalTask task, ActionPage result)
  {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void run()
  {
    WeShopCommentListView.getProgressDialog(this.task.outer.adapter.commentList).dismiss();
    // The count changes on the shared comment object, so a row rebuilt later by the adapter shows
    // the same value, for example 4 after 3.
    this.task.outer.comment.approvalCount++;
    this.task.outer.holder.approveCountView.setText(this.task.outer.adapter.activity.getResources().getString(R.string.approve_count) + " " + this.task.outer.comment.approvalCount);
    Toast.makeText(this.task.outer.adapter.commentList.getContext(), this.result.message, Toast.LENGTH_SHORT).show();
  }
}
