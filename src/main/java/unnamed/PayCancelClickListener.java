package unnamed;

import android.content.DialogInterface;

/**
 * The cancel button of the UnionPay plug-in install prompt: closes the prompt, nothing is installed.
 */
final class PayCancelClickListener implements DialogInterface.OnClickListener {

	PayCancelClickListener(PayTask2 task) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The task argument is not kept. Dismissing closes only the prompt.
		dialog.dismiss();
	}
}
