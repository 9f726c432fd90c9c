/*
 * Launches the action of the third shop item, at index 2, in the detail page's data when tapped.
 * The item list needs at least three entries.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class ThirdItemClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public ThirdItemClickListener(WeShopDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onClick(View v)
  {
    ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getDetail(this.view).shopItems.get(2).action, null);
  }
}
