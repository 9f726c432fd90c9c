/*
 * On each touch it first tells the activity that the content was touched. It then disables the
 * activity's touch layout when the detail view has tabs and a tab other than the first is
 * selected, and enables it in every other case.
 */
package unnamed;

import android.view.MotionEvent;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class TouchableToggleListener
  implements BaseActivityTouchListenerInterface
{
  private WeShopDetailPageView view;

  public TouchableToggleListener(WeShopDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onTouchEvent(MotionEvent event)
  {
    WeShopDetailPageView.getActivity(this.view).onTouchContent();
    if ((WeShopDetailPageView.hasTabs(this.view)) && (WeShopDetailPageView.getTabView(this.view).getSelectedItemPosition() != 0))
    {
      WeShopDetailPageView.getActivity(this.view).touchLayout.setTouchable(false);
      return;
    }
    WeShopDetailPageView.getActivity(this.view).touchLayout.setTouchable(true);
  }
}
