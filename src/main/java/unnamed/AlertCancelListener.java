package unnamed;

import android.content.DialogInterface;

/**
 * Closes a page script's alert dialog. The chrome client argument is not kept.
 */
final class AlertCancelListener implements DialogInterface.OnClickListener {

	AlertCancelListener(AlertWebChromeClient client) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only closes the dialog; which button was pressed is ignored.
		dialog.dismiss();
	}
}
