/*
 * Save-button handler for the change-password form; it keeps both password fields so the task it
 * starts can read them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.zhui.client3107867.ChangePasswordActivity;

final class ChangePasswordClickListener implements View.OnClickListener {
	final ChangePasswordLayout owner;
	final EditText oldPasswordField;
	final EditText newPasswordField;

	ChangePasswordClickListener(ChangePasswordLayout layout,
			ChangePasswordActivity activity, EditText oldPasswordField,
			EditText newPasswordField) {
		this.owner = layout;
		this.oldPasswordField = oldPasswordField;
		this.newPasswordField = newPasswordField;
	}

	public final void onClick(View v) {
		// Each click starts a new thread, which keeps the network request off the UI thread.
		new Thread(new ChangePasswordTask(this)).start();
	}
}
