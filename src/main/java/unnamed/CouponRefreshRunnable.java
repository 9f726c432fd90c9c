/*
 * Runnable that reloads coupons through MyCouponActivity.refreshCoupons for the activity it was
 * built with.
 */
package unnamed;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponRefreshRunnable implements Runnable
{

	public CouponRefreshRunnable(MyCouponActivity parent)
	{
		activity = parent;
	}
	
	private MyCouponActivity activity;
	
	public final void run()
    {
		MyCouponActivity.refreshCoupons(activity);
    }
}
