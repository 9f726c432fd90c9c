/*
 * Reloads the shop home data by calling WeShopShopHomeView.loadData on whatever thread runs it.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopShopHomeView;

public final class ShopHomeRefreshTask
  implements Runnable
{
  private WeShopShopHomeView homeView;

  public ShopHomeRefreshTask(WeShopShopHomeView homeView)
  {
    this.homeView = homeView;
  }

  @Override
  public final void run()
  {
    WeShopShopHomeView.loadData(this.homeView);
  }
}
