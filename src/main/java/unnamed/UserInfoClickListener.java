/*
 * On click, offers either logout or login. With a non-empty username it asks the user to confirm
 * logging out, which LogoutConfirmListener handles. Otherwise it shows a not-logged-in prompt
 * whose login, register and guest buttons go to LoginNavListener, RegisterNavListener and
 * LoginPromptNegativeListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.UserInfoActivity;

final class UserInfoClickListener
implements View.OnClickListener
{
private String username;

/**
 * Package-visible so the dialog listeners can reach the activity through parent.activity.
 */
final UserInfoLayout parent;

UserInfoClickListener(UserInfoLayout parent, UserInfoActivity activity, String username)
{
this.parent = parent;
this.username = username;
}


public final void onClick(View v)
{
  // An empty username selects the login prompt instead of the logout confirmation.
  if (!this.username.equals(""))
  {
    new AlertDialog.Builder( this.parent.activity).setIcon(R.drawable.dialog_alert)
            .setTitle(R.string.alert_title).setMessage(R.string.confirm_logout_str)
            .setPositiveButton(R.string.confirm, new LogoutConfirmListener(this))
            .setNegativeButton(R.string.cancel, new CancelClickListener(this) ).show();
  }
  else
  {
    new AlertDialog.Builder( this.parent.activity).setIcon(R.drawable.dialog_alert)
            .setTitle(R.string.alert_title).setMessage(this.parent.activity.getString(R.string.not_logged_in))
            .setPositiveButton(R.string.login, new LoginNavListener(this))
            .setNeutralButton(R.string.register, new RegisterNavListener(this))
            .setNegativeButton(R.string.guest_account, new LoginPromptNegativeListener(this)).show();
  }
}


}
