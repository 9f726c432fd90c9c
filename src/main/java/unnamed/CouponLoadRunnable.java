/*
 * Fetches the coupon list with the ft=-2 filter on a worker thread, stores it as the activity's
 * filtered coupons and posts either CouponShowListRunnable or CouponShowEmptyRunnable to the
 * handler.
 */
package unnamed;

import android.content.Context;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponLoadRunnable implements Runnable
{

	public CouponLoadRunnable(MyCouponActivity parent)
	{
		activity = parent;
	}
	
	/**
	 * Package-visible so the posted show-list and show-empty runnables can reach the activity.
	 */
	final MyCouponActivity activity;
	
	public final void run()
    {
        try
        {
            Context context = MyCouponActivity.getContext(activity);
            String url = UrlBuilder.getBaseUrl(context, "") + "/weshop/coupon/wsusercouponlist.json" + "?ft=-2" + UrlBuilder.getCommonParams(context);
            CouponListResponse response = new CouponListResponse(HttpClient.request(context, url, 0, true, false));
            // A failed status posts nothing, so the views keep their current state; exceptions are
            // only logged.
            if(response.status.success)
            {
                MyCouponActivity.setFilteredCoupons(activity, response.coupons);
                if(MyCouponActivity.getFilteredCoupons(activity) != null && MyCouponActivity.getFilteredCoupons(activity).size() > 0)
                    MyCouponActivity.getHandler(activity).post(new CouponShowListRunnable(this));
                else
                    MyCouponActivity.getHandler(activity).post(new CouponShowEmptyRunnable(this));
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
