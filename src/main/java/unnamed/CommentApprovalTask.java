/*
 * Sends one comment approval request on a background thread and posts the outcome through the
 * comment list's handler. A success status posts ApprovalSuccessTask, any other status posts
 * ApprovalFailureTask, and any exception posts ApprovalErrorTask. Each of the three closes the
 * progress dialog that the click opened.
 */
package unnamed;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopCommentListView;

final class CommentApprovalTask
  implements Runnable
{
  final ReportClickListener outer;

  CommentApprovalTask(ReportClickListener listener)
  {
    this.outer = listener;
  }

  @Override
  public final void run()
  {
    try
    {
      BaseActivity activity = this.outer.adapter.activity;
      long commentId = this.outer.comment.id;
      // For comment id 57 the query begins "?commentId=57" and is followed by the common
      // parameters.
      String url = UrlBuilder.getBaseUrl(activity, "") + "/weshop/item/WsCommentApproval." + UrlBuilder.extension + "?commentId=" + commentId + UrlBuilder.getCommonParams(activity);
      ActionPage status = new ActionPage(HttpClient.request(activity, url, 0, true, false).get("StatusInfo"));
      if (status.success)
      {
        WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new ApprovalSuccessTask(this, status));
        return;
      }
      WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new ApprovalFailureTask(this, status));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new ApprovalErrorTask(this));
    }
  }
}
