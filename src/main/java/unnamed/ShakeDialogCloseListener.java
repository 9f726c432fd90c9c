package unnamed;

import android.content.DialogInterface;

/**
 * Close on the shake error dialog.
 */
final class ShakeDialogCloseListener implements DialogInterface.OnClickListener {

	/**
	 * The dialog argument is not stored.
	 */
	ShakeDialogCloseListener(ShakeErrorDialog owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only dismisses the dialog.
		dialog.dismiss();
	}
}
