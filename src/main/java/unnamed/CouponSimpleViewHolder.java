/*
 * Caches the icon, title and validity text of one coupon_simple_layout row for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponSimpleViewHolder
{
  ImageView icon;
  TextView title;
  TextView detail;

  CouponSimpleViewHolder(MyCouponActivity activity)
  {
  }
}
