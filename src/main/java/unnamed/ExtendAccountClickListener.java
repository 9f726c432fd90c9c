/*
 * Dialog button listener that opens ManageAccountActivity with isExtends set to true, starting it
 * from the activity reached through the holder's adapter; the dialog and button that fired are
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zhui.client3107867.ManageAccountActivity;

final class ExtendAccountClickListener
  implements DialogInterface.OnClickListener
{
  ExtendAccountClickListener(ManageAccountsClickListener paramExtendDialogHolder)
  {
    this.holder = paramExtendDialogHolder;
  }
  
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    Intent localIntent = new Intent(this.holder.adapter.activity, ManageAccountActivity.class);
    localIntent.putExtra("isExtends", true);
    this.holder.adapter.activity.startActivity(localIntent);
  }
  
  private ManageAccountsClickListener holder;
}
