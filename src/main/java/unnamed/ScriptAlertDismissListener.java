package unnamed;

import android.content.DialogInterface;

/**
 * Closes the web page's script alert.
 */
final class ScriptAlertDismissListener implements DialogInterface.OnClickListener {

	/**
	 * The client argument is not stored.
	 */
	ScriptAlertDismissListener(FileChooserChromeClient owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only dismisses; the page gets no callback from this click.
		dialog.dismiss();
	}
}
