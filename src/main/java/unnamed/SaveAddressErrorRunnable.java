/*
 * Runs on the add-address view's main handler and shows the failed add response's status message
 * through the view's showMessage, reaching the view via the save task.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

final class SaveAddressErrorRunnable
  implements Runnable
{
  private ReceiverAddSaveTask task;
  private AddReceiverResponse result;

  SaveAddressErrorRunnable(ReceiverAddSaveTask task, AddReceiverResponse result)
  {
    this.task = task;
    this.result = result;
  }

  public final void run()
  {
    WeShopReceiverAddressAddView.showMessage(this.task.listener.addressView, WeShopReceiverAddressAddView.getActivity(this.task.listener.addressView), this.result.status.message);
  }
}
