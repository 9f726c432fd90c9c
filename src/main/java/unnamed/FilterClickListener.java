/*
 * On click, records action type 232 on the user info view and runs MyOrderTask with parameter
 * "FilterType=6". The stored type later makes UserInfoResultListener refresh the view.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopUserInfoView;

public final class FilterClickListener
  implements View.OnClickListener
{
  private WeShopUserInfoView userInfoView;

  public FilterClickListener(WeShopUserInfoView userInfoView)
  {
    this.userInfoView = userInfoView;
  }

  @Override
  public final void onClick(View view)
  {
    ActionItem actionItem = new ActionItem();
    actionItem.type = 232;
    WeShopUserInfoView.setActionType(this.userInfoView, 232);
    actionItem.actionParam = "FilterType=6";
    new MyOrderTask(WeShopUserInfoView.getActivity(this.userInfoView), actionItem, 1, null, null, null).execute();
  }
}
