/*
 * Merges the comment page last stored on the comment list view into its shared comment list, then
 * updates the adapter and clears the loading flag. On a refresh the shared list is emptied first.
 * Page 1 builds a new adapter over that list and sets it on the list view, while later pages only
 * notify the adapter already in place.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopCommentListView;

public final class AppendCommentsTask
  implements Runnable
{
  private WeShopCommentListView view;

  public AppendCommentsTask(WeShopCommentListView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    // Clearing before appending keeps a refresh from showing the old rows twice.
    if (WeShopCommentListView.isRefresh(this.view))
      WeShopCommentListView.getComments(this.view).clear();
    if (WeShopCommentListView.getPage(this.view).comments.size() > 0)
    {
      for (CommentItem comment : WeShopCommentListView.getPage(this.view).comments)
        WeShopCommentListView.getComments(this.view).add(comment);
      if (WeShopCommentListView.getCurrentPage(this.view) > 1)
      {
        WeShopCommentListView.getAdapter(this.view).notifyDataSetChanged();
      }
      else
      {
        WeShopCommentListView.setAdapter(this.view, new CommentListAdapter(this.view, WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getListConfig(this.view), WeShopCommentListView.getComments(this.view)));
        WeShopCommentListView.getListView(this.view).setAdapter(WeShopCommentListView.getAdapter(this.view));
      }
    }
    // An empty page after a refresh still tells the list that its rows are gone.
    else if (WeShopCommentListView.getAdapter(this.view) != null)
      WeShopCommentListView.getAdapter(this.view).notifyDataSetChanged();
    WeShopCommentListView.setLoading(this.view, false);
  }
}
