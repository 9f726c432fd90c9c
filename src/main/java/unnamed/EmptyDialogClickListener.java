/*
 * Dialog click listener whose constructor ignores the view it is given and whose click handler
 * does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.WeShopReceiverAddressAddView;

public final class EmptyDialogClickListener
  implements DialogInterface.OnClickListener
{
  public EmptyDialogClickListener(WeShopReceiverAddressAddView addressView)
  {
  }

  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
