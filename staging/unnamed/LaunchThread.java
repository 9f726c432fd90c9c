package unnamed;

import android.app.Activity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class LaunchThread extends Thread {

	public LaunchThread(ExtraItem[] extraItems, Activity activity, ActionItem actionItem, String param, InnerItem innerItem, LoadingDialog progressDialog) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
