/*
 * Posted by CouponLoadRunnable when the filtered list is null or empty: it hides the list view and
 * shows the empty view instead.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.MyCouponActivity;

final class CouponShowEmptyRunnable implements Runnable {
	
	CouponShowEmptyRunnable(CouponLoadRunnable parent)
	{
		runner = parent;
	}
	
	private CouponLoadRunnable runner;
	public final void run()
	  {
		MyCouponActivity.getListView(runner.activity).setVisibility(View.GONE);
	    MyCouponActivity.getEmptyView(runner.activity).setVisibility(View.VISIBLE);
	  }
}
