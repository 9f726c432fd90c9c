/*
 * Runs on the add-address view's main handler and queues CityLoadErrorToastRunnable on that same
 * handler, so the error message appears on a later pass.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

final class CityLoadErrorRunnable
  implements Runnable
{
  final AddressCityLoadTask parent;

  CityLoadErrorRunnable(AddressCityLoadTask parent)
  {
    this.parent = parent;
  }

  public final void run()
  {
    WeShopReceiverAddressAddView.getMainHandler(this.parent.listener.addressView).post(new CityLoadErrorToastRunnable(this));
  }
}
