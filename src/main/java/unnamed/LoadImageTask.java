/*
 * Requests image info for the shop's cover image. Only when the reply status succeeds does it post
 * ImageUpdateTask with that reply to the detail view's handler.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class LoadImageTask
  implements Runnable
{
  final WeShopDetailPageView view;

  public LoadImageTask(WeShopDetailPageView paramWeShopDetailPageView)
  {
    this.view = paramWeShopDetailPageView;
  }

  @Override
  public final void run()
  {
    try
    {
      DataResponse localApiResponse2 = ApiClient.getImageInfo(this.view.getContext(), WeShopDetailPageView.getDetail(this.view).shop.coverImage.id);
      if (localApiResponse2.status.success)
        WeShopDetailPageView.getHandler(this.view).post(new ImageUpdateTask(this, localApiResponse2));
    }
    catch (Exception localException)
    {
      // Errors are only printed, and nothing is posted to the handler.
      localException.printStackTrace();
    }
  }
}
