/*
 * Requests payment parameters and starts the payment. doInBackground calls the pay endpoint on a
 * worker thread and stores the parsed PayResponse on the activity; onPostExecute then reads it on
 * the UI thread. Pay type 1 hands the order info to the requester and shows a paying dialog once
 * it is sent; pay type 2 starts PayCheckUtil and, if that returns nonzero, offers to install the
 * plugin or cancel.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.zhui.client3107867.PaylistActivity;
import cn.zhui.client3107867.R;

public final class PayTask2 extends AsyncTask
{
    protected final Object doInBackground(Object aobj[])
    {
        return requestPay();
    }
    
  protected final void onPostExecute(Object obj)
  {
    // The background result is always a Boolean, true only when the server reported success.
    if (((Boolean)obj).booleanValue())
    {
        try
        {
            switch(payType)
            {
            default:
            	break;
                
            case 1:
            	if (new WechatPayRequester().sendPayRequest(PaylistActivity.getPayResponse(activity).orderInfo, PaylistActivity.getPayHandler(activity), 1, this.activity))
            	{
            		// The request dialog is closed only after the request was sent, and a new
            		// paying dialog takes its place.
            		activity.dismissProgress();
            		PaylistActivity.setProgressDialog(activity, ApiClient.showProgress(activity, null, activity.getString(R.string.paying), false));
            	}
            	break;
                
            case 2:
            	activity.dismissProgress();
                
                String s2 = PaylistActivity.getPayResponse(activity).orderInfo;
                if(PayCheckUtil.startPay(activity, null, null, s2, "00") != 0)
                {
                	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                	builder.setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title).setMessage(R.string.pay_plugin_missing).setPositiveButton(R.string.pay_install, new PayPluginInstallListener(this)).setNegativeButton(R.string.pay_cancel, new PayCancelClickListener(this));
                	builder.create().show();
                }
                break;
            }
        }
        catch(Exception exception)
        {
            // Any exception while starting payment ends in a pay_start_failed toast.
            Toast.makeText(activity, R.string.pay_start_failed, Toast.LENGTH_SHORT).show();
        }
    }
    else
    {
        // A refused or failed request closes the progress dialog and says why.
        activity.dismissProgress();
        PayResponse response = PaylistActivity.getPayResponse(activity);
        // The response can be null when the request threw before one was stored, so the generic
        // message is used then.
        Toast.makeText(activity, response != null ? response.status.message : activity.getString(R.string.pay_start_failed), Toast.LENGTH_SHORT).show();
    }
    super.onPostExecute(obj);
  }
  
  final PaylistActivity activity;
  
  public PayTask2(PaylistActivity paramPaylistActivity, ActionItem paramActionItem, Context paramContext, int paramInt)
  {
    super();
    this.activity = paramPaylistActivity;
    this.payParams = paramActionItem;
    this.context = paramContext;
    this.payType = paramInt;
  }
  
  private Boolean requestPay()
  {
	  boolean success = false;
    try
    {
      PaylistActivity activity = this.activity;
      Context context = this.context;
      ActionItem localActionItem = this.payParams;
      int j = this.payType;
      String str = UrlBuilder.getBaseUrl(context, localActionItem.baseUrl) + "/pay/PayGet." + UrlBuilder.extension + "?ActionID=" + localActionItem.actionId + "&SourceID=" + localActionItem.sourceId + "&ZID=" + localActionItem.zid + localActionItem.extraParams + "&PayType=" + j + "&UIControl=" + localActionItem.uiControl + UrlBuilder.getCommonParams(context);
        // The action's cache time is passed on, and the flag after it is true when that time is
        // zero or more, e.g. 0 gives true and -1 false.
        PaylistActivity.setPayResponse(activity, new PayResponse(HttpClient.request(context, str, localActionItem.cacheTime, localActionItem.cacheTime >= 0, false)));
      boolean bool = PaylistActivity.getPayResponse(this.activity).status.success;
      boolean b = false;
      if (bool)
        b = true;
      success = Boolean.valueOf(b);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      success = false;
    }
    return success;
  }
  
  private ActionItem payParams;
  private Context context;
  /**
   * Selects the branch taken in onPostExecute and is sent to the server as PayType.
   */
  private int payType;
}
