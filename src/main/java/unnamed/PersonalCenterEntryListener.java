/*
 * Click handler that launches the captured item's action through ActionDispatcher using the
 * adapter's activity, and afterwards flags the personal center view for refresh.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopPersonalCenterView;

final class PersonalCenterEntryListener
  implements View.OnClickListener
{
  private ListItemInfo item;
  private PersonalCenterAdapter outer;

  PersonalCenterEntryListener(PersonalCenterAdapter panel, ListItemInfo item)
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
