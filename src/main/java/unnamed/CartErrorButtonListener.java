package unnamed;

import android.content.DialogInterface;

/**
 * The OK of the dialog that tells why the cart could not be loaded: closes it, the cart stays as
 * it was.
 */
final class CartErrorButtonListener implements DialogInterface.OnClickListener {

	CartErrorButtonListener(CartLoadTask task) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Only closes; no reload is tried, and the task is not kept.
		dialog.dismiss();
	}
}
