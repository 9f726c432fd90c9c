/*
 * Confirm button for a range dialog in the order submit view. It closes the dialog, stores the
 * picker's value as the order's rangeValue, and shows that value through the shop_range_value
 * format string.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.MyRange;
import cn.zhui.client3107867.view.WeShopOrderSubmitView;

public final class ShopRangeConfirmListener
  implements View.OnClickListener
{
  private Dialog dialog;
  private MyRange range;
  private WeShopOrderSubmitView submitView;

  public ShopRangeConfirmListener(WeShopOrderSubmitView submitView, Dialog dialog, MyRange range)
  {
    this.submitView = submitView;
    this.dialog = dialog;
    this.range = range;
  }

  public final void onClick(View view)
  {
    this.dialog.dismiss();
    WeShopOrderSubmitView.getOrderParams(this.submitView).rangeValue = this.range.getValue();
    // The value is the only format argument; for example, 5 is substituted wherever the pattern
    // places its placeholder.
    WeShopOrderSubmitView.getRangeText(this.submitView).setText(String.format(this.submitView.getResources().getString(R.string.shop_range_value), new Object[] { Integer.valueOf(this.range.getValue()) }));
  }
}
