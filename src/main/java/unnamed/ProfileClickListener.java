package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

/**
 * Opens the homepage of the shop owner with an action of type 200009 and an hpUid query parameter.
 */
public final class ProfileClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public ProfileClickListener(WeShopDetailPageView paramWeShopDetailPageView)
  {
    this.view = paramWeShopDetailPageView;
  }

  @Override
  public final void onClick(View paramView)
  {
    ActionItem localActionItem = new ActionItem();
    localActionItem.type = 200009;
    // The leading "&" lets the dispatcher append this string to an existing query.
    localActionItem.actionParam = ("&hpUid=" + WeShopDetailPageView.getDetail(this.view).shop.ownerUid);
    ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.view), localActionItem, null);
  }
}
