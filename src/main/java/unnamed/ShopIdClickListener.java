/*
 * Opens a shop by launching an action of type 200010 whose parameter is "&shopId=" plus the detail
 * page's shop id, for example "&shopId=88" for id 88.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class ShopIdClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public ShopIdClickListener(WeShopDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onClick(View v)
  {
    ActionItem actionItem = new ActionItem();
    actionItem.type = 200010;
    actionItem.actionParam = ("&shopId=" + WeShopDetailPageView.getDetail(this.view).shop.id);
    ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.view), actionItem, null);
  }
}
