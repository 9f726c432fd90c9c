/*
 * Launches the shop's action from the detail page when tapped, but only if the network is
 * available. Without a connection the tap does nothing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class NetworkItemClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public NetworkItemClickListener(WeShopDetailPageView paramWeShopDetailPageView)
  {
    this.view = paramWeShopDetailPageView;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (CommonUtil.isNetworkAvailable(WeShopDetailPageView.getActivity(this.view)))
      ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getDetail(this.view).shop.action, null);
  }
}
