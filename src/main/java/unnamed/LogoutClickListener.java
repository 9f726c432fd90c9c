/*
 * Confirm button of the logout dialog: it shows the options screen's progress dialog and runs
 * LogoutRunnable on a new thread, which keeps the network call off the UI thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.OptionListActivity;

final class LogoutClickListener
  implements DialogInterface.OnClickListener
{
  LogoutClickListener(LogoutDialogHolder paramLogoutDialogHolder)
  {
    this.holder = paramLogoutDialogHolder;
  }
  
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
	  OptionListActivity.getProgressDialog(this.holder.adapter.activity).show();
      new Thread(new LogoutRunnable(this)).start();
  }
  
  final LogoutDialogHolder holder;
}
