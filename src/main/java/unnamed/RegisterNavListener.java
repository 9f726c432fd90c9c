/*
 * Handles the register button of the not-logged-in prompt by opening RegActivity with isExtends
 * set to true, then finishing the user info activity so it leaves the back stack.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zhui.client3107867.RegActivity;

final class RegisterNavListener
  implements DialogInterface.OnClickListener
{
  private UserInfoClickListener parent;

  RegisterNavListener(UserInfoClickListener parent)
  {
    this.parent = parent;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent();
    intent.setClass(this.parent.parent.activity, RegActivity.class);
    intent.putExtra("isExtends", true);

    this.parent.parent.activity.startActivity(intent);
    this.parent.parent.activity.finish();
  }
}
