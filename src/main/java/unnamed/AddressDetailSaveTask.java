/*
 * Saves the detail view's receiver through ApiClient.modifyReceiver on a background thread. On
 * success it sets result code 10003 and finishes the activity. On failure it posts
 * AddressDetailSaveErrorRunnable with the returned page to the main handler. The progress dialog
 * opened by AddressDetailSubmitClickListener is dismissed whether the call succeeds, fails or
 * throws.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.view.WeShopReceiverAddressDetailView;

final class AddressDetailSaveTask
  implements Runnable
{
  final AddressDetailSubmitClickListener listener;

  AddressDetailSaveTask(AddressDetailSubmitClickListener addressDetailSubmitClickListener)
  {
    this.listener = addressDetailSubmitClickListener;
  }

  public final void run()
  {
	  // The receiver is marked default before the request, so each save from this path sends it as
	  // the default address.
	  WeShopReceiverAddressDetailView.getReceiverInfo(this.listener.detailView).isDefault = true;
    try {
      ActionPage actionPage = ApiClient.modifyReceiver(WeShopReceiverAddressDetailView.getActivity(this.listener.detailView), WeShopReceiverAddressDetailView.getReceiverInfo(this.listener.detailView));
      if (!actionPage.success) {
        WeShopReceiverAddressDetailView.getMainHandler(this.listener.detailView).post(new AddressDetailSaveErrorRunnable(this, actionPage));
      } else {
        Intent intent = new Intent();
        WeShopReceiverAddressDetailView.getActivity(this.listener.detailView).setResult(10003, intent);
        WeShopReceiverAddressDetailView.getActivity(this.listener.detailView).finish();
      }

      WeShopReceiverAddressDetailView.getProgressDialog(this.listener.detailView).dismiss();
    } catch (Exception e) {
      WeShopReceiverAddressDetailView.getProgressDialog(this.listener.detailView).dismiss();
      e.printStackTrace();
    }
  }
}
