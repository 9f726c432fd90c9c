/*
 * Logs the user out once the logout dialog is confirmed. It blanks the in-memory loginStr and
 * empties the stored login string, username and password in the "login" preferences. It then sets
 * result 1, resets TSID and haveSend in the app's default preferences through PrefsWriter, and
 * finishes the activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener
implements DialogInterface.OnClickListener
{
private UserInfoClickListener parent;

LogoutConfirmListener(UserInfoClickListener paramUserInfoClickListener)
{
this.parent = paramUserInfoClickListener;
}



public final void onClick(DialogInterface paramDialogInterface, int paramInt)
{
  UrlBuilder.loginStr = "";
  SharedPreferences sp = this.parent.parent.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
  SharedPreferences.Editor ed = sp.edit();
  ed.putString("loginstr", "");
  ed.putString("username", "");
  ed.putString("password", "");
  // commit writes synchronously, so the cleared credentials are on disk before the activity
  // finishes.
  ed.commit();
  this.parent.parent.activity.setResult(1);
  
  SharedPreferences prefs = this.parent.parent.activity.getBaseContext().getSharedPreferences("cn.zhui.client3107867_preferences", Context.MODE_PRIVATE);
  PrefsWriter prefsWriter = new PrefsWriter(prefs);
  prefsWriter.put("TSID", "");
  prefsWriter.put("haveSend", false);
                  
   
  this.parent.parent.activity.finish();
}
}
