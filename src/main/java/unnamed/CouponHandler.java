/*
 * Handler for the coupon screen: message code 1 reloads the coupons, and every message then gets
 * the default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.zhui.client3107867.MyCouponActivity;

public final class CouponHandler extends Handler {
	public CouponHandler(MyCouponActivity activity) {
		this.activity = activity;
	}

	private MyCouponActivity activity;

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 1) {
			MyCouponActivity.refreshCoupons(this.activity);
		}
		super.handleMessage(message);
	}

}
