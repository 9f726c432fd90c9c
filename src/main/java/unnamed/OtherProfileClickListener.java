package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

/**
 * Same as ProfileClickListener, but opens the homepage of the shop's contactUid rather than its
 * owner.
 */
public final class OtherProfileClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public OtherProfileClickListener(WeShopDetailPageView paramWeShopDetailPageView)
  {
    this.view = paramWeShopDetailPageView;
  }

  @Override
  public final void onClick(View paramView)
  {
    ActionItem localActionItem = new ActionItem();
    localActionItem.type = 200009;
    localActionItem.actionParam = ("&hpUid=" + WeShopDetailPageView.getDetail(this.view).shop.contactUid);
    ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.view), localActionItem, null);
  }
}
