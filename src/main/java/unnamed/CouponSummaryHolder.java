/*
 * Caches a coupon summary row's label; the view argument is not stored.
 */
package unnamed;

import android.widget.TextView;

import cn.zhui.client3107867.view.WeShopOrderSubmitView;

public final class CouponSummaryHolder
{

    TextView titleText;

    CouponSummaryHolder(WeShopOrderSubmitView view)
    {
    }
}
