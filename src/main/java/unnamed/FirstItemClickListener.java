/*
 * Launches the action of the first shop item in the detail page's data when tapped. The item list
 * must hold at least one entry, or the lookup at index 0 fails.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class FirstItemClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public FirstItemClickListener(WeShopDetailPageView paramWeShopDetailPageView)
  {
    this.view = paramWeShopDetailPageView;
  }

  @Override
  public final void onClick(View paramView)
  {
    ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getDetail(this.view).shopItems.get(0).action, null);
  }
}
