/*
 * Loads one page of coupons, 20 per page, on a worker thread and merges it into the activity's
 * list state. The response is stored on the activity, its page info updates the current page and
 * page count, and the list view's lastPage flag is set from them. The merged list then decides
 * what is posted: CouponUpdateListRunnable when coupons exist, CouponHideListRunnable otherwise.
 */
package unnamed;

import android.content.Context;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponPageLoadRunnable implements Runnable
{

	public CouponPageLoadRunnable(MyCouponActivity parent)
	{
		activity = parent;
	}
	
	final MyCouponActivity activity;
	
	public final void run()
	{
		CouponListResponse response;

		try
	    {
	      Context context = MyCouponActivity.getContext(this.activity);
	      int page = MyCouponActivity.getCurrentPage(this.activity);
	      String url = UrlBuilder.getBaseUrl(context, "") + "/weshop/coupon/wsusercouponlist.json?&CurrentPage=" + page + "&PageSize=" + 20 + UrlBuilder.getCommonParams(context);
	      response = new CouponListResponse(HttpClient.request(context, url, 0, true, false));
	      MyCouponActivity.setListResponse(this.activity, response);
	      if (MyCouponActivity.getListResponse(this.activity).status.success)
	      {
	        if (MyCouponActivity.getListResponse(this.activity).pageInfo != null)
	        {
	          MyCouponActivity.setCurrentPage(this.activity, MyCouponActivity.getListResponse(this.activity).pageInfo.currentPage);
	          MyCouponActivity.setPageCount(this.activity, MyCouponActivity.getListResponse(this.activity).pageInfo.pageCount);
	        }
	        // lastPage is true when the current page equals the page count, e.g. page 3 of 3; page
	        // 2 of 3 leaves more to load.
	        if (MyCouponActivity.getCurrentPage(this.activity) == MyCouponActivity.getPageCount(this.activity)) {
	          MyCouponActivity.getListView(this.activity).lastPage = true;
	        } else {
	          MyCouponActivity.getListView(this.activity).lastPage = false;
	        }
	        // Page 1 replaces the list and later pages append, so page 2 adds its coupons after
	        // those of page 1.
	        if (MyCouponActivity.getCurrentPage(this.activity) > 1) {
	          MyCouponActivity.getCoupons(this.activity).addAll(MyCouponActivity.getListResponse(this.activity).coupons);
	        } else {
	          MyCouponActivity.setCoupons(this.activity, MyCouponActivity.getListResponse(this.activity).coupons);
	        }
	        // Extra coupons are appended after the page's own coupons on every successful load.
	        if ((MyCouponActivity.getListResponse(this.activity).extraCoupons != null) && (MyCouponActivity.getListResponse(this.activity).extraCoupons.size() > 0)) {
	          MyCouponActivity.getCoupons(this.activity).addAll(MyCouponActivity.getListResponse(this.activity).extraCoupons);
	        }
	        if ((MyCouponActivity.getCoupons(this.activity) != null) && (MyCouponActivity.getCoupons(this.activity).size() > 0)) {
	          MyCouponActivity.getHandler(this.activity).post(new CouponUpdateListRunnable(this));
	        } else {
	          MyCouponActivity.getHandler(this.activity).post(new CouponHideListRunnable(this));
	        }
	      }
	    }
	    catch (Exception e)
	    {
	      e.printStackTrace();
	    }
	}
}
