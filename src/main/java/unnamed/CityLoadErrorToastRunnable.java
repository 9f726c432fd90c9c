/*
 * Shows the city_load_error string through the add-address view's showMessage. It reaches the view
 * and its activity through the CityLoadErrorRunnable, AddressCityLoadTask and listener chain that
 * created it.
 */
package unnamed;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

final class CityLoadErrorToastRunnable
  implements Runnable
{
  private CityLoadErrorRunnable errorRunnable;

  CityLoadErrorToastRunnable(CityLoadErrorRunnable errorRunnable)
  {
    this.errorRunnable = errorRunnable;
  }

  public final void run()
  {
    WeShopReceiverAddressAddView.showMessage(this.errorRunnable.parent.listener.addressView, WeShopReceiverAddressAddView.getActivity(this.errorRunnable.parent.listener.addressView), this.errorRunnable.parent.listener.addressView.getResources().getString(R.string.city_load_error));
  }
}
