/*
 * Launches the detail page's shop action on a tap only while the network is available, and
 * otherwise ignores the tap. It does the same as NetworkItemClickListener.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class NetworkShopClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public NetworkShopClickListener(WeShopDetailPageView paramWeShopDetailPageView)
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
