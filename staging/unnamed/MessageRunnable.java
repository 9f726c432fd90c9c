package unnamed;

import android.app.Activity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MessageRunnable implements Runnable {

	public MessageRunnable(ActionPage nextAction, Activity activity, String message) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void run() {
		throw new UnsupportedOperationException();
	}
}
