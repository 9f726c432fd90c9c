/*
 * On a dialog click, starts a background thread running PayCheckTask, which asks the server
 * whether the order is paid; on success, index is passed on as the ResultCode extra.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.WeShopPayActivity;

public final class PayCheckDialogListener
implements DialogInterface.OnClickListener
{
final WeShopPayActivity activity;
final int index;

public PayCheckDialogListener(WeShopPayActivity activity, int index)
{
this.activity = activity;
this.index = index;
}


public final void onClick(DialogInterface dialoginterface, int i)
{
  (new Thread(new PayCheckTask(this, dialoginterface))).start();
}
}
