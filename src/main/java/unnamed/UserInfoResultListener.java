/*
 * Handles results for request 60234 on the user info screen. Result 10099 with "isFromUserInfo"
 * true finishes the activity. Separately, the last recorded action type 232 refreshes the view and
 * 200009 starts UserInfoFetchTask on a new thread.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.view.WeShopUserInfoView;

public final class UserInfoResultListener
  implements ActivityResultCallback
{
  final WeShopUserInfoView userInfoView;

  public UserInfoResultListener(WeShopUserInfoView userInfoView)
  {
    this.userInfoView = userInfoView;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (requestCode == 60234)
    {
      if ((resultCode == 10099) && (data != null) && (data.getBooleanExtra("isFromUserInfo", false)))
        WeShopUserInfoView.getActivity(this.userInfoView).finish();
      // These checks run even after finish was called, so a finish can be followed by a refresh or
      // refetch.
      if (WeShopUserInfoView.getActionType(this.userInfoView) == 232)
        WeShopUserInfoView.refresh(this.userInfoView);
      if (WeShopUserInfoView.getActionType(this.userInfoView) == 200009)
        new Thread(new UserInfoFetchTask(this)).start();
    }
  }
}
