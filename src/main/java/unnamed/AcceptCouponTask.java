/*
 * Asks the server to accept one coupon, named by its log id. When the returned status reports
 * success, it sends message 1 to the coupon activity's handler, the code CouponHandler answers by
 * reloading the list. Errors are only printed.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import cn.zhui.client3107867.MyCouponActivity;

public final class AcceptCouponTask implements Runnable {
	public AcceptCouponTask(MyCouponActivity activity, int logId) {
		this.activity = activity;
		this.logId = logId;
	}

	private MyCouponActivity activity;
	private int logId;

	@Override
	public final void run() {
		try {
			Context context = MyCouponActivity.getContext(this.activity);
			String retUrl = UrlBuilder.getBaseUrl(context, "") + "/weshop/coupon/WsAcceptCoupon.json?logId=" + this.logId + UrlBuilder.getCommonParams(context);
			ActionPage page = new ActionPage(HttpClient.request(context, retUrl, 0, true, false).get("StatusInfo"));
			// Without success nothing is sent, so the coupon list stays as it was.
			if(page.success) {
				Message message = new Message();
				message.what = 1;
				MyCouponActivity.getHandler(this.activity).sendMessage(message);			
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
}
