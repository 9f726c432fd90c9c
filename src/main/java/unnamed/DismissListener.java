package unnamed;

import android.content.DialogInterface;

/**
 * Cancel on the open-file question: closes the dialog and keeps the list open.
 */
final class DismissListener implements DialogInterface.OnClickListener {

	/**
	 * The listener argument is not stored.
	 */
	DismissListener(FileItemClickListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// No result is set, so the caller learns nothing until a file is chosen.
		dialog.dismiss();
	}
}
