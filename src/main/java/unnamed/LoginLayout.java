/*
 * Builds the login screen. It inflates the form, gives the save button a listener holding the
 * username and password fields, and sets the header title. The activity is stored so the listener
 * and the login task can reach it through this layout.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.LoginActivity;
import cn.zhui.client3107867.R;

public final class LoginLayout extends RelativeLayout {
	final LoginActivity activity;

	public LoginLayout(LoginActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.login, this);
		EditText login_username = (EditText) findViewById(R.id.login_username);
		EditText login_password = (EditText) findViewById(R.id.login_password);
		((TextView) findViewById(R.id.login_save)).setOnClickListener(
				new LoginClickListener(this, activity, login_username, login_password));
		activity.setHeaderTitle(getResources().getString(R.string.form_login), null);
	}
}
