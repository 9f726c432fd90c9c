/*
 * Handles a tap on the accounts row with a notice dialog; the confirm button hands this listener
 * to ExtendAccountClickListener, and cancel only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3107867.R;

/**
 * The accounts row: asks before opening the account management (ExtendAccountClickListener).
 */
final class ManageAccountsClickListener implements View.OnClickListener {

	/**
	 * Package-visible so the confirm listener can reach the adapter's activity.
	 */
	final OptionListAdapter adapter;

	ManageAccountsClickListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(this.adapter.activity).setIcon(R.drawable.dialog_alert).setTitle(R.string.label_manage_accounts)
				.setMessage(R.string.manage_accounts_notice).setPositiveButton(R.string.confirm, new ExtendAccountClickListener(this))
				.setNegativeButton(R.string.cancel, null).show();
	}
}
