package unnamed;

import cn.zhui.client3107867.MyCouponActivity;

/**
 * Hides the list and shows the empty view when no coupons are held after a load.
 */
final class CouponHideListRunnable implements Runnable {

	CouponHideListRunnable(CouponPageLoadRunnable runner)
	{
		this.runner = runner;
	}
	
	private CouponPageLoadRunnable runner;
	
	public final void run()
	{
		MyCouponActivity.getListView(runner.activity).setVisibility(8);
		MyCouponActivity.getEmptyView(runner.activity).setVisibility(0);
	}
	
}
