package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.view.WeShopReceiverAddressDetailView;

/**
 * Shows the failure message of setting the default receiver as a short toast, on the UI thread.
 */
final class AddressDetailSaveErrorRunnable
  implements Runnable
{
  private AddressDetailSaveTask task;
  private ActionPage result;

  AddressDetailSaveErrorRunnable(AddressDetailSaveTask task, ActionPage result)
  {
    this.task = task;
    this.result = result;
  }

  /**
   * Shows the failed status's message as the server wrote it, with the detail view's activity as
   * the context.
   */
  public final void run()
  {
    Toast.makeText(WeShopReceiverAddressDetailView.getActivity(this.task.listener.detailView), this.result.message, Toast.LENGTH_SHORT).show();
  }
}
