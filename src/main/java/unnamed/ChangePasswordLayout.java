/*
 * Builds the change-password screen. It inflates the form, hooks the save button to a listener
 * that holds both password fields, and sets the activity's header title. The activity is kept in a
 * field because the listener and the task reach it through this layout.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.ChangePasswordActivity;
import cn.zhui.client3107867.R;

public final class ChangePasswordLayout extends RelativeLayout {
	final ChangePasswordActivity activity;

	public ChangePasswordLayout(ChangePasswordActivity a, Context ctxt) {
		super(ctxt);
		this.activity = a;
		inflate(ctxt, R.layout.changepassword, this);
		EditText oldPasswordField = (EditText) findViewById(R.id.cp_old_password);
		EditText newPasswordField = (EditText) findViewById(R.id.cp_new_password);
		((TextView) findViewById(R.id.cp_save))
				.setOnClickListener(new ChangePasswordClickListener(this, a,
						oldPasswordField, newPasswordField));
		a.setHeaderTitle(getResources().getString(R.string.label_change_password), null);
	}
}
