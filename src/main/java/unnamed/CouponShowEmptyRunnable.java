package unnamed;

import cn.zhui.client3107867.MyCouponActivity;

/**
 * Hides the list (8 = GONE) and shows the empty view (0 = VISIBLE) when no coupons came back.
 */
final class CouponShowEmptyRunnable implements Runnable {
	
	CouponShowEmptyRunnable(CouponLoadRunnable parent)
	{
		runner = parent;
	}
	
	private CouponLoadRunnable runner;
	public final void run()
	  {
		MyCouponActivity.getListView(runner.activity).setVisibility(8);
	    MyCouponActivity.getEmptyView(runner.activity).setVisibility(0);
	  }
}
