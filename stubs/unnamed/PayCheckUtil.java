/** Stand-in for the UnionPay SDK's plug-in start (UPPayAssistEx): on this host there is no UnionPay plug-in, so a payment is never started and never made. */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class PayCheckUtil {

	/** The answer of startPay when the UnionPay plug-in is not installed. */
	public static final int PLUGIN_NOT_FOUND = -1;

	private PayCheckUtil() {
	}

	/**
	 * Starts the UnionPay plug-in for the order. Here it always answers PLUGIN_NOT_FOUND: nothing
	 * is paid, and the caller offers to install the plug-in.
	 */
	public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
		// The activity never gets an onActivityResult with a pay result here.
		return PLUGIN_NOT_FOUND;
	}

	/** Starts the install of the UnionPay plug-in. There is nothing to install here, so it does nothing. */
	public static void installPlugin(Context context) {
	}
}
