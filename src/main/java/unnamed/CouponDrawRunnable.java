/*
 * Draws a coupon by code off the UI thread: it calls the draw endpoint, parses the reply into
 * CouponDrawResponse and posts a success or failure runnable to the activity's handler, so every
 * UI change happens on that handler's thread.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.net.URLEncoder;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponDrawRunnable implements Runnable
{

	public CouponDrawRunnable(MyCouponActivity parent, String code)
	{
		activity = parent;
		couponCode = code;
	}
	
	/**
	 * Package-visible so the success and failure runnables can reach the activity through their
	 * runner.
	 */
	final MyCouponActivity activity;
	private String couponCode;
	
	public final void run()
    {
        CouponDrawResponse response;
    	try
        {
            Context context = MyCouponActivity.getContext(activity);
            // The code is URL-encoded so characters such as spaces or & in user input stay inside
            // the key parameter.
            String url = UrlBuilder.getBaseUrl(context, "") + "/weshop/coupon/WsDrawCoupon.json" + "?key=" + URLEncoder.encode(couponCode) + UrlBuilder.getCommonParams(context);
            response = new CouponDrawResponse(HttpClient.request(context, url, 0, true, false));
            if(response.status.success)
                MyCouponActivity.getHandler(activity).post(new CouponDrawSuccessRunnable(this, response));
            else
            	MyCouponActivity.getHandler(activity).post(new CouponDrawFailureRunnable(this, response));
        }
        catch(final Exception exception)
        {
            // On an exception the progress dialog closes and the error is shown.
            exception.printStackTrace();
            MyCouponActivity.getHandler(activity).post(new Runnable() {
                public void run() {
                    MyCouponActivity.getProgressDialog(activity).dismiss();
                    Toast.makeText(MyCouponActivity.getContext(activity), exception.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
