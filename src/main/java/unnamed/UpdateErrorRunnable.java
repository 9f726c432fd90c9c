package unnamed;

import android.widget.Toast;

/**
 * Shows the message of the exception that stopped the update check on the UI thread.
 */
final class UpdateErrorRunnable implements Runnable {
	private UpdateCheckRunnable task;
	private Exception error;

	UpdateErrorRunnable(UpdateCheckRunnable task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		// Must run on the UI thread. The text is the exception's own message.
		Toast.makeText(this.task.holder.adapter.activity, this.error.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
