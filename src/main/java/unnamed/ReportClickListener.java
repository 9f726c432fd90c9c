package unnamed;

import android.content.Context;
import android.view.View;

import cn.zhui.client3107867.view.WeShopCommentListView;

/**
 * Shows the progress dialog, then starts the approval request on a new thread.
 */
final class ReportClickListener
  implements View.OnClickListener
{
  final CommentListAdapter adapter;
  final CommentItem comment;
  final CommentViewHolder holder;

  ReportClickListener(CommentListAdapter paramCommentListAdapter, CommentItem paramCommentItem, CommentViewHolder paramCommentViewHolder)
  {
    this.adapter = paramCommentListAdapter;
    this.comment = paramCommentItem;
    this.holder = paramCommentViewHolder;
  }

  @Override
  public final void onClick(View paramView)
  {
    WeShopCommentListView.getProgressDialog(this.adapter.commentList).show();
    // When the network is down, no request runs and the dialog closes again.
    if (CommonUtil.isNetworkAvailable((Context)this.adapter.activity))
      new Thread(new CommentApprovalTask(this)).start();
    else
      WeShopCommentListView.getProgressDialog(this.adapter.commentList).dismiss();
  }
}
