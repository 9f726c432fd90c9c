/*
 * Posted to the options activity's handler when logout fails or throws: it toasts the
 * logout_failed message and closes the progress dialog.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.OptionListActivity;
import cn.zhui.client3107867.R;

final class LogoutFailureRunnable
  implements Runnable
{
  LogoutFailureRunnable(LogoutRunnable paramLogoutRunnable)
  {
    this.runner = paramLogoutRunnable;
  }
  
  public final void run()
  {
    Toast.makeText(this.runner.listener.holder.adapter.activity, this.runner.listener.holder.adapter.activity.getString(R.string.logout_failed), Toast.LENGTH_SHORT).show();
    OptionListActivity.getProgressDialog(this.runner.listener.holder.adapter.activity).dismiss();
  }
  
  private LogoutRunnable runner;
}
