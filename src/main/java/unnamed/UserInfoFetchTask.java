/*
 * Refetches user info on a worker thread, using the action parameter of the activity's action
 * item. On success it posts UserInfoUpdateTask to the view's handler. A failed status leaves the
 * view unchanged, and an exception is only printed.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopUserInfoView;

final class UserInfoFetchTask
  implements Runnable
{
  final UserInfoResultListener listener;

  UserInfoFetchTask(UserInfoResultListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    try
    {
      UserInfoResult result = ApiClient.fetchUserInfo(WeShopUserInfoView.getActivity(this.listener.userInfoView), WeShopUserInfoView.getActivity(this.listener.userInfoView).actionItem.actionParam);
      if (result.status.success)
        WeShopUserInfoView.getHandler(this.listener.userInfoView).post(new UserInfoUpdateTask(this, result));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
