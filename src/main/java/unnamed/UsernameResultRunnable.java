package unnamed;

import android.widget.Toast;

/**
 * Shows the server's answer to a user name change on the UI thread, whether it succeeded or not.
 */
final class UsernameResultRunnable implements Runnable {
	private UsernameChangeTask task;
	private String message;

	UsernameResultRunnable(UsernameChangeTask task, String message) {
		this.task = task;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(this.task.listener.owner.activity, this.message, Toast.LENGTH_SHORT).show();
	}
}
