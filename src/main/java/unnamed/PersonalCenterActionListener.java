/*
 * Row click handler that launches the captured list item's action from the adapter's activity.
 * Once that launch call returns, it marks the personal center view as needing a refresh.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopPersonalCenterView;

final class PersonalCenterActionListener
  implements View.OnClickListener
{
  private ListItemInfo item;
  private PersonalCenterAdapter outer;

  PersonalCenterActionListener(PersonalCenterAdapter panel, ListItemInfo item)
  {
    this.outer = panel;
    this.item = item;
  }

  public final void onClick(View view)
  {
    ActionDispatcher.launchAction(this.outer.activity, this.item.action, null);
    WeShopPersonalCenterView.setNeedRefresh(this.outer.centerView, true);
  }
}
