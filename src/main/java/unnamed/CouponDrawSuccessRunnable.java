/*
 * Posted to the activity's handler after a successful draw: it closes the progress dialog, then
 * passes the parsed result to MyCouponActivity.showDrawResult.
 */
package unnamed;

import cn.zhui.client3107867.MyCouponActivity;

final class CouponDrawSuccessRunnable implements Runnable {

	CouponDrawSuccessRunnable(CouponDrawRunnable parent, CouponDrawResponse response)
	{
		runner = parent;
		this.response = response;
	}
	
	private CouponDrawRunnable runner;
	private CouponDrawResponse response;
	
	public final void run()
    {
    	MyCouponActivity.getProgressDialog(runner.activity).dismiss();
    	MyCouponActivity.showDrawResult(runner.activity, response.result);
    }

}
