/*
 * Loads the user's avatar thumbnail into the avatar view through the activity's image loader.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopUserInfoView;

public final class AvatarLoadTask
  implements Runnable
{
  private WeShopUserInfoView userInfoView;

  public AvatarLoadTask(WeShopUserInfoView userInfoView)
  {
    this.userInfoView = userInfoView;
  }

  @Override
  public final void run()
  {
    // The same 70 dp value goes through CommonUtil.dipToPx three times: once to size the requested
    // thumbnail URL, and once each for the width and height bounds passed to the loader.
    WeShopUserInfoView.getActivity(this.userInfoView).imageLoader
        .loadImage(WeShopUserInfoView.getActivity(this.userInfoView),
        ApiClient.getThumbnailUrl(WeShopUserInfoView.getActivity(this.userInfoView), WeShopUserInfoView.getUserInfo(this.userInfoView).avatarUrl, CommonUtil.dipToPx(WeShopUserInfoView.getActivity(this.userInfoView), 70.0F)),
        WeShopUserInfoView.getAvatarView(this.userInfoView), CommonUtil.dipToPx(WeShopUserInfoView.getActivity(this.userInfoView), 70.0F), CommonUtil.dipToPx(WeShopUserInfoView.getActivity(this.userInfoView), 70.0F),
        null, 0);
  }
}
