/*
 * Caches the views of one coupon_layout row, the plain row used for type 1 and 3 coupons with id
 * 0.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponViewHolder
{
  ImageView thumbnail;
  TextView discountLabel;
  TextView title;
  TextView subtitle;
  TextView validity;

  CouponViewHolder(MyCouponActivity activity)
  {
  }
}
