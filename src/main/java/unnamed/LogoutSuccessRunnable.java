/*
 * Completes a successful logout on the UI thread: it clears the logged-in flag, returns result
 * 10099 carrying isFromUserInfo, toasts success and closes the options screen.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.OptionListActivity;
import cn.zhui.client3107867.R;

final class LogoutSuccessRunnable
  implements Runnable
{
  LogoutSuccessRunnable(LogoutRunnable paramLogoutRunnable)
  {
    this.runner = paramLogoutRunnable;
  }
  
  public final void run()
  {
    MyApplication.isLoggedIn = false;
    Intent localIntent = new Intent();
    localIntent.putExtra("isFromUserInfo", this.runner.listener.holder.adapter.activity.isFromUserInfo);
    // The result is set before finish so the caller receives it along with the extra.
    this.runner.listener.holder.adapter.activity.setResult(10099, localIntent);
    Toast.makeText(this.runner.listener.holder.adapter.activity, this.runner.listener.holder.adapter.activity.getString(R.string.logout_success), Toast.LENGTH_SHORT).show();
    this.runner.listener.holder.adapter.activity.finish();
    OptionListActivity.getProgressDialog(this.runner.listener.holder.adapter.activity).dismiss();
  }
  
  private LogoutRunnable runner;
}
