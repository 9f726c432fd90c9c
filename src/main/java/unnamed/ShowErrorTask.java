/*
 * Shows the exception's message on the comment list view through its showMessage helper.
 * LoadCommentsTask posts it through the view's handler after a load throws.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopCommentListView;

final class ShowErrorTask
  implements Runnable
{
  private LoadCommentsTask task;
  private Exception error;

  ShowErrorTask(LoadCommentsTask task, Exception error)
  {
    this.task = task;
    this.error = error;
  }

  @Override
  public final void run()
  {
    WeShopCommentListView.showMessage(this.task.view, WeShopCommentListView.getActivity(this.task.view), this.error.getMessage());
  }
}
