/*
 * Opens the homepage for the shop's contact uid by launching an action of type 200009 with
 * parameter "&hpUid=" plus that uid, for example "&hpUid=1024" for uid 1024.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class OtherProfileClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public OtherProfileClickListener(WeShopDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onClick(View v)
  {
    ActionItem action = new ActionItem();
    action.type = 200009;
    action.actionParam = ("&hpUid=" + WeShopDetailPageView.getDetail(this.view).shop.contactUid);
    ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.view), action, null);
  }
}
