package unnamed;

import cn.zhui.client3107867.view.WeShopCommentListView;

/**
 * Shows the server's message for a failed delete on the UI thread.
 */
final class ApproveResultTask
  implements Runnable
{
  private ApproveCommentTask task;
  private ActionPage result;

  ApproveResultTask(ApproveCommentTask task, ActionPage result)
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
