package unnamed;

import android.widget.Toast;

/**
 * Shows the message of the exception that stopped a user name change on the UI thread.
 */
final class UsernameErrorRunnable implements Runnable {
	private UsernameChangeTask task;
	private Exception error;

	UsernameErrorRunnable(UsernameChangeTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		Toast.makeText(this.task.listener.owner.activity, this.error.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
