/*
 * Runs on the UI thread through the view's handler. It stores the fetched user data on the view,
 * then shows the dynamic section filled through showDynamicItem or hides it.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopUserInfoView;

final class UserInfoUpdateTask
  implements Runnable
{
  private UserInfoResult result;
  private UserInfoFetchTask task;

  UserInfoUpdateTask(UserInfoFetchTask task, UserInfoResult result)
  {
    this.task = task;
    this.result = result;
  }

  @Override
  public final void run()
  {
    WeShopUserInfoView.setUserData(this.task.listener.userInfoView, this.result.userData);
    // The stored data is read back after the set, so a null userData in the result also hides the
    // section.
    if ((WeShopUserInfoView.getUserData(this.task.listener.userInfoView) != null) && (WeShopUserInfoView.getUserData(this.task.listener.userInfoView).dynamic != null))
    {
      WeShopUserInfoView.getDynamicLayout(this.task.listener.userInfoView).setVisibility(View.VISIBLE);
      this.task.listener.userInfoView.showDynamicItem(WeShopUserInfoView.getUserData(this.task.listener.userInfoView).dynamic, WeShopUserInfoView.getUserData(this.task.listener.userInfoView).dynamic.details);
    }
    else
    {
      WeShopUserInfoView.getDynamicLayout(this.task.listener.userInfoView).setVisibility(View.GONE);
    }
  }
}
