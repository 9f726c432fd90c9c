package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zhui.client3107867.RegActivity;

/**
 * Opens registration with isExtends set and closes the current screen.
 */
final class RegisterNavListener
  implements DialogInterface.OnClickListener
{
  private UserInfoClickListener parent;

  RegisterNavListener(UserInfoClickListener paramUserInfoClickListener)
  {
    this.parent = paramUserInfoClickListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.parent.parent.activity, RegActivity.class);
    localIntent.putExtra("isExtends", true);

    this.parent.parent.activity.startActivity(localIntent);
    this.parent.parent.activity.finish();
  }
}
