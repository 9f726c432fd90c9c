package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of a page's script alert: closes the dialog.
 */
final class JsAlertCancelListener implements DialogInterface.OnClickListener {

	/**
	 * The client argument is not kept; the button only dismisses the dialog.
	 */
	JsAlertCancelListener(InnerWebChromeClient client) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
