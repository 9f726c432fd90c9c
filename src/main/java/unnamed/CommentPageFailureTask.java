/*
 * Shows the comment list's failure message: hands the task's view, that view's activity and its
 * current page status message to WeShopCommentListView.showMessage.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopCommentListView;

final class CommentPageFailureTask
  implements Runnable
{
  private LoadCommentsTask task;

  CommentPageFailureTask(LoadCommentsTask paramLoadCommentsTask)
  {
    this.task = paramLoadCommentsTask;
  }

  @Override
  public final void run()
  {
    WeShopCommentListView.showMessage(this.task.view, WeShopCommentListView.getActivity(this.task.view), WeShopCommentListView.getPage(this.task.view).status.message);
  }
}
