/*
 * Main-thread runnable that shows the message of a failed modify ActionPage through the
 * add-address view's showMessage, using the save task to reach the view.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

final class SaveResultErrorRunnable
  implements Runnable
{
  private ReceiverAddSaveTask task;
  private ActionPage result;

  SaveResultErrorRunnable(ReceiverAddSaveTask task, ActionPage result)
  {
    this.task = task;
    this.result = result;
  }

  public final void run()
  {
    WeShopReceiverAddressAddView.showMessage(this.task.listener.addressView, WeShopReceiverAddressAddView.getActivity(this.task.listener.addressView), this.result.message);
  }
}
