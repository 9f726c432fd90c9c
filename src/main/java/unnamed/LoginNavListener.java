/*
 * Handles the login button of the not-logged-in prompt by opening LoginActivity with isExtends set
 * to true, then finishing the user info activity so it leaves the back stack.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.zhui.client3107867.LoginActivity;

final class LoginNavListener
  implements DialogInterface.OnClickListener
{
  private UserInfoClickListener parent;

  LoginNavListener(UserInfoClickListener paramUserInfoClickListener)
  {
    this.parent = paramUserInfoClickListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    Intent localIntent = new Intent();
    // The activity is reached through UserInfoClickListener and then its UserInfoLayout.
    localIntent.setClass(this.parent.parent.activity, LoginActivity.class);
    localIntent.putExtra("isExtends", true);

    this.parent.parent.activity.startActivity(localIntent);
    
    this.parent.parent.activity.finish();
  }
}
