/*
 * Runs on the activity's handler after the server refuses a coupon draw: it closes the progress
 * dialog and toasts the server's status message.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.MyCouponActivity;

final class CouponDrawFailureRunnable implements Runnable
{
	
	CouponDrawFailureRunnable(CouponDrawRunnable parent, CouponDrawResponse response)
	{
		runner = parent;
		this.response = response;
	}
	
	private CouponDrawRunnable runner;
	private CouponDrawResponse response;
	
	public final void run()
    {
		MyCouponActivity.getProgressDialog(runner.activity).dismiss();
        Toast.makeText(MyCouponActivity.getContext(runner.activity), response.status.message, Toast.LENGTH_SHORT).show();
    }
}
