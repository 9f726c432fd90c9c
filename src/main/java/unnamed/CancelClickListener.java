package unnamed;

import android.content.DialogInterface;

/**
 * Cancel on the logout confirmation: closes the dialog and stays logged in.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

	/**
	 * The listener argument is not stored.
	 */
	CancelClickListener(UserInfoClickListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only closes the dialog; no logout request is made.
		dialog.dismiss();
	}
}
