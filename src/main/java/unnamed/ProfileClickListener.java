/*
 * Opens the homepage for the shop's owner uid by launching an action of type 200009 with parameter
 * "&hpUid=" plus that uid, for example "&hpUid=7" for uid 7.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class ProfileClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public ProfileClickListener(WeShopDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onClick(View v)
  {
    ActionItem action = new ActionItem();
    action.type = 200009;
    action.actionParam = ("&hpUid=" + WeShopDetailPageView.getDetail(this.view).shop.ownerUid);
    ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.view), action, null);
  }
}
