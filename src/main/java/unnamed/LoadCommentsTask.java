/*
 * Fetches one page of 20 comments. It uses the approval endpoint when the action type is 222 and
 * the plain endpoint otherwise. On success it copies the page index and page count back into the
 * view, marks the list as on its last page when the two match, and calls updateList. A failed
 * status posts CommentPageFailureTask, and an exception clears the loading flag and posts
 * ShowErrorTask.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopCommentListView;

public final class LoadCommentsTask
  implements Runnable
{
  final WeShopCommentListView view;

  public LoadCommentsTask(WeShopCommentListView paramWeShopCommentListView)
  {
    this.view = paramWeShopCommentListView;
  }

  @Override
  public final void run()
  {
    // In this method only the exception path clears the loading flag again.
    WeShopCommentListView.setLoading(this.view, true);
    try
    {
      if (WeShopCommentListView.getAction(this.view).type == 222)
        WeShopCommentListView.setPage(this.view, ApiClient.getApprovalComments(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getAction(this.view).actionParam, WeShopCommentListView.getCurrentPage(this.view), 20));
      else
        WeShopCommentListView.setPage(this.view, ApiClient.getComments(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getAction(this.view).actionParam, WeShopCommentListView.getCurrentPage(this.view), 20));
      if (!WeShopCommentListView.getPage(this.view).status.success)
      {
        WeShopCommentListView.getHandler(this.view).post(new CommentPageFailureTask(this));
      }
      else
      {
        WeShopCommentListView.setCurrentPage(this.view, WeShopCommentListView.getPage(this.view).paging.pageIndex);
        WeShopCommentListView.setPageCount(this.view, WeShopCommentListView.getPage(this.view).paging.pageCount);
        // For example, pageIndex 3 with pageCount 3 sets lastPage, while 2 of 3 clears it.
        if (WeShopCommentListView.getCurrentPage(this.view) == WeShopCommentListView.getPageCount(this.view))
          WeShopCommentListView.getListView(this.view).lastPage = true;
        else
          WeShopCommentListView.getListView(this.view).lastPage = false;
        WeShopCommentListView.updateList(this.view);
      }
    }
    catch (Exception localException)
    {
      WeShopCommentListView.setLoading(this.view, false);
      WeShopCommentListView.getHandler(this.view).post(new ShowErrorTask(this, localException));
    }
  }
}
