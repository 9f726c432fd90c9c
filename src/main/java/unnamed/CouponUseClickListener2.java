/*
 * Use handler bound to type 2 detail rows; on click it passes the captured coupon's id to
 * MyCouponActivity.useCoupon through the adapter's activity.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.MyCouponActivity;

final class CouponUseClickListener2
implements View.OnClickListener
{
private CouponItem coupon;
private CouponAdapter adapter;

CouponUseClickListener2(CouponAdapter paramCouponAdapter, CouponItem paramCouponItem)
{
this.adapter = paramCouponAdapter;
this.coupon = paramCouponItem;
}


public final void onClick(View paramView)
{
  MyCouponActivity.useCoupon(this.adapter.activity, this.coupon.id);
}


}
