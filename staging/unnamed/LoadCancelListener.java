package unnamed;

import android.content.DialogInterface;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class LoadCancelListener implements DialogInterface.OnClickListener {

	public LoadCancelListener(LoadErrorTask task) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		throw new UnsupportedOperationException();
	}
}
