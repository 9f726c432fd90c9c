/*
 * On click, launches the action of the first item in the group's content through ActionDispatcher;
 * that item list must hold at least one ListItemInfo.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopUserInfoView;

public final class UserInfoGroupClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView userInfoView;
  private FriendDynamicItem group;

  public UserInfoGroupClickListener(WeShopUserInfoView userInfoView, FriendDynamicItem group)
  {
    this.userInfoView = userInfoView;
    this.group = group;
  }

  @Override
  public final void onClick(View view)
  {
    ActionDispatcher.launchAction(WeShopUserInfoView.getActivity(this.userInfoView), ((ListItemInfo)this.group.content.items.get(0)).action, null);
  }
}
