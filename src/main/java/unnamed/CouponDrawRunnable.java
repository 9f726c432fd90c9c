package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.net.URLEncoder;

import cn.zhui.client3107867.MyCouponActivity;

/**
 * Claims a coupon by code on a worker thread, then posts the result to the UI.
 */
public final class CouponDrawRunnable implements Runnable
{

	public CouponDrawRunnable(MyCouponActivity parent, String str)
	{
		activity = parent;
		couponCode = str;
	}
	
	final MyCouponActivity activity;
	private String couponCode;
	
	public final void run()
    {
        CouponDrawResponse coupondrawresponse;
    	try
        {
            Context context = MyCouponActivity.getContext(activity);
            String s1 = couponCode;
            String s = UrlBuilder.getBaseUrl(context, "") + "/weshop/coupon/WsDrawCoupon.json" + "?key=" + URLEncoder.encode(s1) + UrlBuilder.getCommonParams(context);
            coupondrawresponse = new CouponDrawResponse(HttpClient.request(context, s, 0, true, false));
            if(coupondrawresponse.status.success)
                MyCouponActivity.getHandler(activity).post(new CouponDrawSuccessRunnable(this, coupondrawresponse));
            else
            	MyCouponActivity.getHandler(activity).post(new CouponDrawFailureRunnable(this, coupondrawresponse));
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
