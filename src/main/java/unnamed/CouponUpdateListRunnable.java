/*
 * Posted by the paged loader when coupons exist, asking MyCouponActivity.updateList to refresh the
 * shown list on the handler's thread.
 */
package unnamed;

import cn.zhui.client3107867.MyCouponActivity;

final class CouponUpdateListRunnable implements Runnable {
	
	CouponUpdateListRunnable(CouponPageLoadRunnable runner)
	{
		this.runner = runner;
	}
	
	private CouponPageLoadRunnable runner;
	
	public final void run()
	{
	  MyCouponActivity.updateList(runner.activity);
	}
}
