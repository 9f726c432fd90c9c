/*
 * Holds the left and right items of one shop home row; a null second item means a one-item row.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopShopHomeView;

public final class ShopHomePair
{
  public ListItemInfo first;
  public ListItemInfo second;

  public ShopHomePair(WeShopShopHomeView homeView)
  {
  }
}
