/*
 * Reloads page 1 of the approval comments, 20 per page. Only a successful page replaces the shared
 * comment list, becomes the view's stored page and is passed to updateList.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopCommentListView;

public final class RefreshCommentsTask
  implements Runnable
{
  private WeShopCommentListView view;

  public RefreshCommentsTask(WeShopCommentListView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    try
    {
      CommentPage page = ApiClient.getApprovalComments(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getAction(this.view).actionParam, 1, 20);
      // Only a page that the server gave replaces the list.
      if (page.status.success)
      {
        WeShopCommentListView.getComments(this.view).clear();
        WeShopCommentListView.setPage(this.view, page);
        WeShopCommentListView.updateList(this.view);
      }
    }
    catch (Exception e)
    {
      // A failed status or an exception leaves the current rows as they are, and errors are only
      // printed.
      e.printStackTrace();
    }
  }
}
