/*
 * Handles payment results on the pay list activity's thread. Only messages whose what is 1 are
 * acted on: the string in obj is checked against the stored pay response's signature, and its
 * resultStatus value then decides whether the screen finishes or an alert explains the failure.
 * Other what values fall through to the default Handler handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.zhui.client3107867.PaylistActivity;
import cn.zhui.client3107867.R;

public final class PayResultHandler extends Handler
{

	public PayResultHandler(PaylistActivity activity)
	{
		this.activity = activity;
	}

	private PaylistActivity activity;
	
	public final void handleMessage(Message message)
	{
        try
        {
            String s = (String)message.obj;
            switch(message.what)
            {
            default:
            	break;
            	
            case 1:
            	activity.dismissProgress();
                
                try
                {
                    int i = s.indexOf("resultStatus=");
                    // Takes the text from just after resultStatus= up to and including the next },
                    // e.g. resultStatus={123};memo= gives {123}.
                    String s2 = s.substring(i + "resultStatus=".length(), s.indexOf("}", i + "resultStatus=".length()) + 1);
                    PayResultParser payResultParser = new PayResultParser(s);
                    // A verify result of 1 shows the verification-failed alert and stops there.
                    if(payResultParser.verify(PaylistActivity.getPayResponse(activity).signature) == 1)
                    {
                    	ApiClient.showAlert(activity, activity.getString(R.string.alert_title), activity.getResources().getString(R.string.pay_verify_failed), android.R.drawable.ic_dialog_alert);
                    	break;
                    }
                    if(s2.equals("{9000}"))
                    {
                    	activity.setResult(activity.actionItem.uiControl);
                    	activity.finish();
                        break;
                    }
                    //错误处理
                    String errOR = s2.substring(1, s2.length() - 1);
                    // The braces are stripped and the rest names a string resource, e.g. {123}
                    // looks up alpay_error_123; an unknown code makes getString throw, and the
                    // catch then shows the raw result string.
                    String errStr = activity.getString(activity.getResources().getIdentifier("alpay_error_" + errOR, "string", activity.getPackageName()));
                    ApiClient.showAlert(activity, activity.getString(R.string.alert_title), errStr, R.drawable.pay_alert);
                }
                catch(Exception exception)
                {
                	exception.printStackTrace();
                	ApiClient.showAlert(activity, activity.getString(R.string.alert_title), s, R.drawable.pay_alert);
                }
                break;
            }
            super.handleMessage(message);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
		
	}

}
