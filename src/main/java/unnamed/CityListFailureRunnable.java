/*
 * Shows the status message of a city list answer through the address-add view, which it reaches
 * through the load task's listener.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

final class CityListFailureRunnable
  implements Runnable
{
  private AddressCityLoadTask parent;
  private CityListResult result;

  CityListFailureRunnable(AddressCityLoadTask parent, CityListResult result)
  {
    this.parent = parent;
    this.result = result;
  }

  public final void run()
  {
    // Only the message is used here; the cities in the result are ignored.
    WeShopReceiverAddressAddView.showMessage(this.parent.listener.addressView, WeShopReceiverAddressAddView.getActivity(this.parent.listener.addressView), this.result.status.message);
  }
}
