package unnamed;

import android.widget.Toast;

/**
 * Shows the server's reason for a refused login on the UI thread; the login screen stays open.
 */
final class LoginResultPoster implements Runnable {
	private LoginTask task;
	private LoginResponse response;

	LoginResultPoster(LoginTask task, LoginResponse response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public final void run() {
		// Only the status message is shown; nothing else in the response, such as loginStr, is
		// used.
		Toast.makeText(this.task.listener.layout.activity, this.response.status.message, Toast.LENGTH_SHORT).show();
	}
}
