package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.WeShopCommentListView;

/**
 * Closes the dialog when its button is pressed. The list view argument is not kept.
 */
public final class DismissDialogListener
  implements DialogInterface.OnClickListener
{
  public DismissDialogListener(WeShopCommentListView paramWeShopCommentListView)
  {
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
