/*
 * Asks the server to reject one coupon, named by its log id. When the returned status reports
 * success, it sends message 1 to the activity's handler, the code CouponHandler answers by
 * reloading the list.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import cn.zhui.client3107867.MyCouponActivity;

public final class RejectCouponTask implements Runnable {
	public RejectCouponTask(MyCouponActivity activity, int logId) {
		this.activity = activity;
		this.logId = logId;
	}

	private MyCouponActivity activity;
	private int logId;

	@Override
	public final void run() {
		try {
			Context context = MyCouponActivity.getContext(this.activity);
			String retUrl = UrlBuilder.getBaseUrl(context, "")
					+ "/weshop/coupon/WsRejectCoupon.json?logId=" + this.logId
					+ UrlBuilder.getCommonParams(context);
			ActionPage page = new ActionPage(HttpClient.request(context, retUrl, 0, true, false)
					.get("StatusInfo"));
			if (page.success) {
				Message message = new Message();
				message.what = 1;
				MyCouponActivity.getHandler(this.activity).sendMessage(message);
			}

		} catch (Exception e) {
			// A failed request is only printed; no message is sent and the list is left as it is.
			e.printStackTrace();
		}
	}
}
