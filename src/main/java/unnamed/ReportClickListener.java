/*
 * Starts the approval of one comment by showing the progress dialog and, while the network is
 * available, running CommentApprovalTask on a new thread. The adapter, comment and row holder are
 * kept so that the result tasks can close the dialog and update this row's count.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopCommentListView;

final class ReportClickListener
  implements View.OnClickListener
{
  final CommentListAdapter adapter;
  final CommentItem comment;
  final CommentViewHolder holder;

  ReportClickListener(CommentListAdapter adapter, CommentItem comment, CommentViewHolder holder)
  {
    this.adapter = adapter;
    this.comment = comment;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view)
  {
    WeShopCommentListView.getProgressDialog(this.adapter.commentList).show();
    // When the network is down, no request runs and the dialog closes again.
    if (CommonUtil.isNetworkAvailable(this.adapter.activity))
      new Thread(new CommentApprovalTask(this)).start();
    else
      WeShopCommentListView.getProgressDialog(this.adapter.commentList).dismiss();
  }
}
