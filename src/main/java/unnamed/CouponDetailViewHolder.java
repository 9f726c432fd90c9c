/*
 * Caches the views of one coupon_detail_layout row so CouponAdapter can rebind a recycled row
 * without repeating findViewById.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponDetailViewHolder
{
  ImageView icon;
  TextView title;
  TextView subtitle;
  TextView amount;
  TextView validity;
  TextView firstButton;
  TextView secondButton;
  TextView label;

  CouponDetailViewHolder(MyCouponActivity activity)
  {
  }
}
