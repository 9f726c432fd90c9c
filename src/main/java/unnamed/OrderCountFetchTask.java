/*
 * Requests the order counts from the server on a worker thread. On success it posts
 * OrderCountUpdateTask to the view's handler to set the badges. A failed status or an exception is
 * reported through showMessage.
 */
package unnamed;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopUserInfoView;

public final class OrderCountFetchTask
  implements Runnable
{
  final WeShopUserInfoView userInfoView;

  public OrderCountFetchTask(WeShopUserInfoView userInfoView)
  {
    this.userInfoView = userInfoView;
  }

  @Override
  public final void run()
  {
    try
    {
      BaseActivity activity = WeShopUserInfoView.getActivity(this.userInfoView);
      // The URL is built from UrlBuilder's base URL, extension and common query parameters.
      String url = UrlBuilder.getBaseUrl(activity, "") + "/weshop/order/wsordernumber." + UrlBuilder.extension + "?" + UrlBuilder.getCommonParams(activity);
      // Here only the status is checked; the counts are read later on the UI thread.
      OrderCountResult result = new OrderCountResult(HttpClient.request(activity, url, 0, true, false));
      if (result.status.success)
      {
        WeShopUserInfoView.getHandler(this.userInfoView).post(new OrderCountUpdateTask(this, result));
      }
      else
      {
        // showMessage takes the failure message to the UI thread.
        WeShopUserInfoView.showMessage(this.userInfoView, WeShopUserInfoView.getActivity(this.userInfoView), result.status.message);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      WeShopUserInfoView.showMessage(this.userInfoView, WeShopUserInfoView.getActivity(this.userInfoView), e.getMessage());
    }
  }
}
