/*
 * Handles a tap on the logout row by showing a confirmation dialog; only its confirm button hands
 * over to LogoutClickListener, which gets this holder and through it the adapter.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3107867.R;

/**
 * The logout row: asks before logging out (LogoutClickListener).
 */
final class LogoutDialogHolder implements View.OnClickListener {

	final OptionListAdapter adapter;

	LogoutDialogHolder(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// Cancel passes a null listener, so it only closes the dialog.
		new AlertDialog.Builder(this.adapter.activity).setIcon(R.drawable.dialog_alert).setTitle(R.string.alert_title)
				.setMessage(R.string.confirm_logout_str).setPositiveButton(R.string.confirm, new LogoutClickListener(this))
				.setNegativeButton(R.string.cancel, null).show();
	}
}
