/*
 * Posted by CouponLoadRunnable when filtered coupons exist: it shows the list, hides the empty
 * view and binds the list.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.MyCouponActivity;

final class CouponShowListRunnable implements Runnable {

	CouponShowListRunnable(CouponLoadRunnable parent)
	{
		runner = parent;
	}
	
	private CouponLoadRunnable runner;
	
    public final void run()
    {
    	MyCouponActivity.getListView(runner.activity).setVisibility(View.VISIBLE);
    	MyCouponActivity.getEmptyView(runner.activity).setVisibility(View.GONE);
        // A new adapter is built from the filtered coupons on each run, replacing any earlier one.
        MyCouponActivity.getListView(runner.activity).setAdapter(new CouponAdapter(runner.activity, MyCouponActivity.getContext(runner.activity), MyCouponActivity.getFilteredCoupons(runner.activity)));
    }
}
