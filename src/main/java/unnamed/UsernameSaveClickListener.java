/*
 * Each click starts a new thread running UsernameChangeTask, which reads the two fields stored
 * here; two taps send two requests.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.zhui.client3107867.ChangeUsernameActivity;

final class UsernameSaveClickListener implements View.OnClickListener {

	/**
	 * The first EditText is the password field and the second is the new username.
	 */
	UsernameSaveClickListener(ChangeUsernameLayout owner, ChangeUsernameActivity v, EditText editText, EditText editText2) {
		this.owner = owner;
		this.passwordField = editText;
		this.usernameField = editText2;
	}

	final EditText passwordField;
	final EditText usernameField;
	final ChangeUsernameLayout owner;
	
	@Override
	public final void onClick(View v) {
		Thread thread = new Thread(new UsernameChangeTask(this));
		thread.start();

	}
}
