package unnamed;

import android.widget.Toast;

/**
 * Shows the message of the exception that stopped a password change on the UI thread.
 */
final class ChangePasswordErrorPoster implements Runnable {
	private ChangePasswordTask task;
	private Exception error;

	ChangePasswordErrorPoster(ChangePasswordTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		// Posted to the UI thread because a toast cannot be shown from the task's worker thread.
		Toast.makeText(this.task.listener.owner.activity, this.error.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
