package unnamed;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopCommentListView;

/**
 * Background approval request for one comment. Every outcome posts a UI task that dismisses the
 * progress dialog.
 */
final class CommentApprovalTask
  implements Runnable
{
  final ReportClickListener outer;

  CommentApprovalTask(ReportClickListener paramReportClickListener)
  {
    this.outer = paramReportClickListener;
  }

  @Override
  public final void run()
  {
    try
    {
      BaseActivity localBaseActivity = this.outer.adapter.activity;
      long l = this.outer.comment.id;
      // The URL holds the base URL, the approval path with its suffix, the commentId, and the
      // shared query parameters.
      String str = UrlBuilder.getBaseUrl(localBaseActivity, "") + "/weshop/item/WsCommentApproval." + UrlBuilder.extension + "?commentId=" + l + UrlBuilder.getCommonParams(localBaseActivity);
      ActionPage localActionPage = new ActionPage(HttpClient.request(localBaseActivity, str, 0, true, false).get("StatusInfo"));
      if (localActionPage.success)
      {
        WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new ApprovalSuccessTask(this, localActionPage));
        return;
      }
      WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new ApprovalFailureTask(this, localActionPage));
    }
    catch (Exception localException)
    {
      // Exceptions still post an error task, so the dialog never stays open.
      localException.printStackTrace();
      WeShopCommentListView.getHandler(this.outer.adapter.commentList).post(new ApprovalErrorTask(this));
    }
  }
}
