/*
 * Calls the logout endpoint on a worker thread, reads the StatusInfo part of the reply through
 * ActionPage and posts LogoutSuccessRunnable or LogoutFailureRunnable to the activity's handler.
 */
package unnamed;

import cn.zhui.client3107867.OptionListActivity;

final class LogoutRunnable
  implements Runnable
{
  LogoutRunnable(LogoutClickListener paramLogoutClickListener)
  {
    this.listener = paramLogoutClickListener;
  }
  
  public final void run()
  {
    try
    {
    	OptionListActivity activity = this.listener.holder.adapter.activity;
    	String url = UrlBuilder.getBaseUrl(activity, "") + "/weshop/login/WsUserLogout." + UrlBuilder.extension + "?" + UrlBuilder.getCommonParams(activity);
        if (new ActionPage(HttpClient.request(activity, url, 0, true, false).get("StatusInfo")).success)
        	listener.holder.adapter.activity.handler.post(new LogoutSuccessRunnable(this));
        else
        	listener.holder.adapter.activity.handler.post(new LogoutFailureRunnable(this));
    }
    catch (Exception localException)
    {
      // An exception fails the logout as a refusal does.
      localException.printStackTrace();
      listener.holder.adapter.activity.handler.post(new LogoutFailureRunnable(this));
    }
  }
  
  /**
   * Package-visible so the success and failure runnables can reach the activity through it.
   */
  final LogoutClickListener listener;
}
