/*
 * Submits the argue message for an order and reacts to the reply. It reads the order's actionParam
 * and the typed message from the activity, sends them with HttpClient.request, and wraps the
 * StatusInfo node in an ActionPage. It then either toasts the server's message or closes the
 * activity with result code 60235.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.WeShopArgueActivity;

import java.net.URLEncoder;

/**
 * Runs off the UI thread; the dismiss and finish calls below are made from that thread, the Toast
 * on the UI thread.
 */
final class ArgueSubmitTask
  implements Runnable
{
  private ArgueSubmitClickListener parent;

  ArgueSubmitTask(ArgueSubmitClickListener listener)
  {
    parent = listener;
  }

  public final void run()
  {
	  ActionPage ap;
      try
      {
          WeShopArgueActivity activity = parent.activity;
          String params = WeShopArgueActivity.getOrderInfo(parent.activity).actionParam;
          String msg = WeShopArgueActivity.getMessageInput(parent.activity).getText().toString();
          // URLEncoder.encode keeps the user text from breaking the query, e.g. "a b&c" becomes
          // "a+b%26c"; actionParam is appended as is, so it must already be a query fragment.
          String url = UrlBuilder.getBaseUrl(activity,"") + "/weshop/order/WsOrderArgue." + UrlBuilder.extension + "?" + params + "&msg=" + URLEncoder.encode(msg) + UrlBuilder.getCommonParams(activity);
          XmlNode xn = HttpClient.request(activity, url, 0, true, false);
          ap = new ActionPage(xn.get("StatusInfo"));
          WeShopArgueActivity.getProgressDialog(parent.activity).dismiss();

          if (!ap.success) {
              // Copied into a final local so the anonymous Runnable can read it.
              final String message = ap.message;
              parent.activity.runOnUiThread(new Runnable() {
                  public void run() {
                      Toast.makeText(parent.activity, message,Toast.LENGTH_SHORT).show();
                  }
              });
          } else {
        	  parent.activity.setResult(60235);
              parent.activity.finish();
          }
      }
      catch (final Exception e) {
          // Any failure in reading input, the request or parsing lands here, so the dialog is
          // still dismissed and the exception's message is toasted.
          e.printStackTrace();
          WeShopArgueActivity.getProgressDialog(parent.activity).dismiss();
          parent.activity.runOnUiThread(new Runnable() {
              public void run() {
                  Toast.makeText(parent.activity, e.getMessage(), Toast.LENGTH_SHORT).show();
              }
          });
      }

  }
}
