package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

/**
 * Launches an action of type 200010 with the shop id as a shopId query parameter.
 */
public final class ShopIdClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public ShopIdClickListener(WeShopDetailPageView paramWeShopDetailPageView)
  {
    this.view = paramWeShopDetailPageView;
  }

  @Override
  public final void onClick(View paramView)
  {
    ActionItem localActionItem = new ActionItem();
    localActionItem.type = 200010;
    localActionItem.actionParam = ("&shopId=" + WeShopDetailPageView.getDetail(this.view).shop.id);
    ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.view), localActionItem, null);
  }
}
