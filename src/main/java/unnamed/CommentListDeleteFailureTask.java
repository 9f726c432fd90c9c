/*
 * Shows why a comment could not be deleted. It passes the server's status message to the comment
 * list view, which it reaches through the delete task and its click listener.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopCommentListView;

final class CommentListDeleteFailureTask
  implements Runnable
{
  private CommentListDeleteTask task;
  private ActionPage result;

  CommentListDeleteFailureTask(CommentListDeleteTask task, ActionPage result)
  {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void run()
  {
    WeShopCommentListView.showMessage(this.task.outer.adapter.commentList, this.task.outer.adapter.activity, this.result.message);
  }
}
