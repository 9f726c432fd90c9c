package unnamed;

import android.content.DialogInterface;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class UpdateCancelListener implements DialogInterface.OnClickListener {

	public UpdateCancelListener(UpdateNoticeTask task) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}
