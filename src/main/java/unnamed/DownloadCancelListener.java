package unnamed;

import android.content.DialogInterface;
import android.webkit.DownloadListener;

/**
 * Cancel button of the download dialogs: closes the dialog and downloads nothing. The listener
 * that showed the dialog is not kept.
 */
public final class DownloadCancelListener implements DialogInterface.OnClickListener {

	public DownloadCancelListener(DownloadListener owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Nothing has started yet, so dismissing is all there is to undo.
		dialog.dismiss();
	}
}
