/*
 * Shows the detail view's progress dialog and hands the save to AddressDetailSaveTask on a new
 * thread; that task dismisses the dialog when it finishes.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopReceiverAddressDetailView;

public final class AddressDetailSubmitClickListener
  implements View.OnClickListener
{
  final WeShopReceiverAddressDetailView detailView;

  public AddressDetailSubmitClickListener(WeShopReceiverAddressDetailView detailView)
  {
    this.detailView = detailView;
  }

  public final void onClick(View view)
  {
	  WeShopReceiverAddressDetailView.getProgressDialog(this.detailView).show();
	  new Thread(new AddressDetailSaveTask(this)).start();
  }
}
