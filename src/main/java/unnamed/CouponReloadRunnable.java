/*
 * Runnable that calls MyCouponActivity.refreshCoupons for its activity, doing the same work as
 * CouponRefreshRunnable.
 */
package unnamed;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponReloadRunnable implements Runnable
{

	public CouponReloadRunnable(MyCouponActivity parent)
	{
		activity = parent;
	}
	
	private MyCouponActivity activity;
	
	public final void run(){
		MyCouponActivity.refreshCoupons(activity);
	}
}
