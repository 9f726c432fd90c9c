package unnamed;

import android.content.DialogInterface;

/**
 * The update notice's "Later" or "Close": only closes it, so the notice comes again at the next start.
 */
public class UpdateCancelListener implements DialogInterface.OnClickListener {

	public UpdateCancelListener(UpdateNoticeTask task) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Both buttons only dismiss; which button it was is ignored.
		dialog.dismiss();
	}
}
