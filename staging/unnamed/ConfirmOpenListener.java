package unnamed;

import android.content.DialogInterface;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class ConfirmOpenListener implements DialogInterface.OnClickListener {

	ConfirmOpenListener(FileItemClickListener listener, String fileName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}
