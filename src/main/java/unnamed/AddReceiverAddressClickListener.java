/*
 * Shows the add-address view's progress dialog, then starts a new thread running
 * AddressCityLoadTask, which loads the city list and dismisses that dialog.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

public final class AddReceiverAddressClickListener
  implements View.OnClickListener
{
  final WeShopReceiverAddressAddView addressView;

  public AddReceiverAddressClickListener(WeShopReceiverAddressAddView addressView)
  {
    this.addressView = addressView;
  }

  public final void onClick(View view)
  {
    this.addressView.progressDialog.show();
    new Thread(new AddressCityLoadTask(this)).start();
  }
}
