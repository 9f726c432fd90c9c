/*
 * On click, uses the bound position value as an action type. It records that type on the view and
 * launches it through ActionDispatcher. UserInfoResultListener later reads the stored type to
 * refresh (232) or refetch (200009).
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopUserInfoView;

public final class UserInfoItemClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView userInfoView;
  private int position;

  public UserInfoItemClickListener(WeShopUserInfoView userInfoView, int position)
  {
    this.userInfoView = userInfoView;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    ActionItem actionItem = new ActionItem();
    actionItem.type = this.position;
    WeShopUserInfoView.setActionType(this.userInfoView, this.position);
    ActionDispatcher.launchAction(WeShopUserInfoView.getActivity(this.userInfoView), actionItem, null);
  }
}
