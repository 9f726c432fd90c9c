package unnamed;

import android.content.Context;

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
            // The code is added to the URL without encoding, so characters such as "&" would split
            // the parameter.
            String s = UrlBuilder.getBaseUrl(context, "") + "/weshop/coupon/WsDrawCoupon.json" + "?key=" + s1 + UrlBuilder.getCommonParams(context);
            coupondrawresponse = new CouponDrawResponse(HttpClient.request(context, s, 0, true, false));
            if(coupondrawresponse.status.success)
                MyCouponActivity.getHandler(activity).post(new CouponDrawSuccessRunnable(this, coupondrawresponse));
            else
            	MyCouponActivity.getHandler(activity).post(new CouponDrawFailureRunnable(this, coupondrawresponse));
        }
        catch(Exception exception)
        {
            // On an exception nothing is posted, so the progress dialog stays open.
            exception.printStackTrace();
        }
    }
}
