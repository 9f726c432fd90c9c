/*
 * Asks the server, from a background thread, whether the order given by the activity's tid and
 * tids is paid. It then posts PaySuccessRunnable or PayFailedRunnable to the activity's handler,
 * and the dialog travels with this task for the runnables to use.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.WeShopPayActivity;

final class PayCheckTask
implements Runnable
{
final PayCheckDialogListener parent;
final DialogInterface dialog;

PayCheckTask(PayCheckDialogListener paycheckdialoglistener, DialogInterface dialogInterface)
{
this.parent = paycheckdialoglistener;
this.dialog = dialogInterface;
}

public final void run()
{
	try {
		WeShopPayActivity activity = parent.activity;
		long tid = WeShopPayActivity.getTid(parent.activity);
		String tids = WeShopPayActivity.getTids(parent.activity);
		String url = UrlBuilder.getBaseUrl(activity,"")  + "/weshop/order/WsOrderPayCheck." + UrlBuilder.extension + "?TID="
		+ tid + "&TIDs=" + tids + UrlBuilder.getCommonParams(activity);
		XmlNode xn = HttpClient.request(activity, url, 0, true, false);
		PayCheckResult pcr = new PayCheckResult(xn);
		// Success needs both the request status and the paid flag; if either is false, the failure
		// runnable is posted.
		if ((!pcr.status.success) || (!pcr.paid))
		{
			WeShopPayActivity.getHandler(parent.activity).post(new PayFailedRunnable(this));
		}
		else
		{
			WeShopPayActivity.getHandler(parent.activity).post(new PaySuccessRunnable(this));
		}
	} catch (Exception ex) {
	// A failed request or parse is only printed, and no runnable is posted.
	ex.printStackTrace();
	}
}

}
