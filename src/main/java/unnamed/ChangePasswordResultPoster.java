package unnamed;

import android.widget.Toast;

/**
 * Shows the server's answer to a password change on the UI thread, whether it succeeded or not.
 */
final class ChangePasswordResultPoster implements Runnable {
	private ChangePasswordTask task;
	private String message;

	ChangePasswordResultPoster(ChangePasswordTask task, String message) {
		this.task = task;
		this.message = message;
	}

	@Override
	public final void run() {
		// Success and failure use the same toast; only the message text tells them apart.
		Toast.makeText(this.task.listener.owner.activity, this.message, Toast.LENGTH_SHORT).show();
	}
}
