/*
 * Launches the action of the second shop item, at index 1, in the detail page's data when tapped.
 * The item list needs at least two entries.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class SecondItemClickListener
  implements View.OnClickListener
{
  private WeShopDetailPageView view;

  public SecondItemClickListener(WeShopDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onClick(View v)
  {
    ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getDetail(this.view).shopItems.get(1).action, null);
  }
}
