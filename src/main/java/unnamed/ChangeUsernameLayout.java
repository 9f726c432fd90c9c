/*
 * Builds the change-username screen. It inflates the form, gives the save button a listener
 * holding the layout, the activity and both input fields so they can be read when tapped, and sets
 * the header title.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3107867.ChangeUsernameActivity;
import cn.zhui.client3107867.R;

public final class ChangeUsernameLayout extends RelativeLayout {
	final ChangeUsernameActivity activity;

	public ChangeUsernameLayout(ChangeUsernameActivity a, Context ctxt) {
		super(ctxt);
		this.activity = a;
		inflate(ctxt, R.layout.changeusername, this);
		EditText cu_username = (EditText) findViewById(R.id.cu_username);
		EditText cu_password = (EditText) findViewById(R.id.cu_password);
		((TextView) findViewById(R.id.cu_save)).setOnClickListener(
				new UsernameSaveClickListener(this, a, cu_password, cu_username));
		a.setHeaderTitle(getResources().getString(R.string.label_change_username),
				null);
	}
}
