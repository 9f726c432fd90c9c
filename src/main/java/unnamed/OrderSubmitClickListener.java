/*
 * On click, passes the submit view's activity and the order result's nextAction to
 * ActionDispatcher.launchAction, with null as the third argument.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopOrderSubmitView;

public final class OrderSubmitClickListener
  implements View.OnClickListener
{
  private WeShopOrderSubmitView submitView;

  public OrderSubmitClickListener(WeShopOrderSubmitView submitView)
  {
    this.submitView = submitView;
  }

  public final void onClick(View view)
  {
    ActionDispatcher.launchAction(WeShopOrderSubmitView.getActivity(this.submitView), WeShopOrderSubmitView.getOrderResult(this.submitView).nextAction, null);
  }
}
