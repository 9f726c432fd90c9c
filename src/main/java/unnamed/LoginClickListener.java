/*
 * Handles the login button. It reads the username and password fields and starts a background
 * login only when both hold text.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.zhui.client3107867.LoginActivity;

final class LoginClickListener implements View.OnClickListener {
	final LoginLayout layout;
	private EditText username;
	private EditText password;

	LoginClickListener(LoginLayout layout, LoginActivity activity,
			EditText username, EditText password) {
		this.layout = layout;
		this.username = username;
		this.password = password;
	}

	public final void onClick(View v) {
		String usernameString = this.username.getText().toString().trim();
		String passwordString = this.password.getText().toString().trim();
		// Both values are trimmed first, so input made only of spaces counts as empty and the
		// click does nothing.
		if (usernameString != null && passwordString != null
				&& !usernameString.equals("") && !passwordString.equals("")) {
			new Thread(
					new LoginTask(this, usernameString, passwordString)).start();
		}
	}
}
