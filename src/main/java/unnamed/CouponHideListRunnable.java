/*
 * Posted by the paged loader when the merged coupon list is null or empty: it hides the list view
 * and shows the empty view in its place.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.MyCouponActivity;

final class CouponHideListRunnable implements Runnable {

	CouponHideListRunnable(CouponPageLoadRunnable runner)
	{
		this.runner = runner;
	}
	
	private CouponPageLoadRunnable runner;
	
	public final void run()
	{
		MyCouponActivity.getListView(runner.activity).setVisibility(View.GONE);
		MyCouponActivity.getEmptyView(runner.activity).setVisibility(View.VISIBLE);
	}
	
}
