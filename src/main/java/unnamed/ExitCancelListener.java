package unnamed;

import android.content.DialogInterface;

/**
 * Cancel on the exit question: closes the dialog and stays in the web app.
 */
final class ExitCancelListener implements DialogInterface.OnClickListener {

	/**
	 * The listener argument is not stored.
	 */
	ExitCancelListener(HtmlDragTouchListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The button index is ignored; dismissing is all a tap does.
		dialog.dismiss();
	}
}
