/** Stand-in for the WeChat pay SDK's pay request: on this host there is no WeChat app, so no request is sent and nothing is paid. */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class WechatPayRequester {

	/**
	 * Sends the pay request for the order to the WeChat app, which reports back through the handler
	 * with the given message code. Here it answers false (not sent) and never reports a payment.
	 */
	public boolean sendPayRequest(String orderInfo, Handler handler, int what, Activity activity) {
		return false;
	}
}
