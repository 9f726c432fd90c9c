package unnamed;

import android.widget.Toast;

/**
 * Shows the message of the exception that stopped a login on the UI thread.
 */
final class LoginErrorPoster implements Runnable {
	private LoginTask task;
	private Exception error;

	LoginErrorPoster(LoginTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		// The activity is reached through the task, its listener and the listener's layout.
		Toast.makeText(this.task.listener.layout.activity, this.error.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
