/*
 * Handles messages whose what is 1 and whose obj is the payment result text. It dismisses the
 * progress dialog, extracts the braced resultStatus value, and first asks PayResultParser to
 * verify the result for the order's pay method. After that, a {9000} status closes the activity
 * and starts BaseActivity with buyok true; any other status shows the alpay_error_ string for its
 * code.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.WeShopPayActivity;

public final class PayResultHandler2 extends Handler
{
private WeShopPayActivity activity;

public PayResultHandler2(WeShopPayActivity paramWeShopPayActivity)
{
this.activity = paramWeShopPayActivity;
}


public final void handleMessage(Message paramMessage)
{
  try
  {

    String s=(String)paramMessage.obj;
    switch (paramMessage.what)
    {
      case 1:
      this.activity.dismissProgress();

		try {
			int i = s.indexOf("resultStatus=");
			i += "resultStatus=".length();
			// e.g. "resultStatus={9000};memo=..." puts i just after the '=' and gives "{9000}"
			// with its braces; a missing '}' makes substring throw into the inner catch.
			String resultStatus = s.substring(i, s.indexOf("}", i) + 1);

			PayResultParser parser = new PayResultParser(s);
			// A verify result of 1 means the payment is still in progress, so only a notice is
			// shown.
			if (parser.verify(WeShopPayActivity.getPayInfo(activity).payMethod) == 1) {
				ApiClient.showAlert(this.activity, this.activity
						.getString(R.string.alert_title), this.activity.getResources()
						.getString(R.string.alert_paying), android.R.drawable.ic_dialog_alert);
				break;
			}
			if (resultStatus.equals("{9000}")) {
				// The result code is 60235 only when the activity was started with request code
				// 60235; otherwise it is 1.
				if (WeShopPayActivity.getRequestCode(activity) != 60235)
					this.activity.setResult(1);
				else
					this.activity.setResult(60235);
				this.activity.finish();
				Intent intent = new Intent(this.activity.getBaseContext(),
						BaseActivity.class);
				ActionItem citem = new ActionItem();
				citem.type = 200003;
				intent.putExtra("buyok", true);
				intent.putExtra("toUID", WeShopPayActivity.getToUid(activity));
				intent.putExtra("ActionItem", citem);
				this.activity.startActivityForResult(intent, 60234);
			} else {
				// The braces are stripped to build the resource name, e.g. "{4000}" looks up
				// alpay_error_4000; if no such string exists, getString throws and the inner catch
				// shows the raw result text.
				ApiClient.showAlert(this.activity, this.activity
						.getString(R.string.alert_title), this.activity
						.getString(this.activity.getResources().getIdentifier(
								"alpay_error_"
										+ resultStatus.substring(1, resultStatus.length() - 1),
								"string", this.activity.getPackageName())),
						R.drawable.infoicon);
			}
		}catch (Exception ex)
			{
				ex.printStackTrace();
				ApiClient.showAlert(this.activity, this.activity
						.getString(R.string.alert_title), s, R.drawable.infoicon);
			}break;
    }

    // Messages with any other what value reach only this call.
    super.handleMessage(paramMessage);
  } catch (Exception ex) {
    ex.printStackTrace();
  }
}


}
