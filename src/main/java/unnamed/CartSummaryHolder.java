/*
 * Holds the label view of one summary row; the constructor ignores its argument.
 */
package unnamed;

import android.widget.TextView;

import cn.zhui.client3107867.view.WeShopOrderCartView;

public final class CartSummaryHolder
{

    TextView titleText;

    CartSummaryHolder(WeShopOrderCartView weshoporder)
    {
    }
}
