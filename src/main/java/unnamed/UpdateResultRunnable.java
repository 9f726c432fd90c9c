package unnamed;

import android.widget.Toast;

/**
 * Shows the server's message when the update check does not report an update.
 */
final class UpdateResultRunnable implements Runnable {
	private UpdateCheckRunnable task;
	private UpdateResponse response;

	UpdateResultRunnable(UpdateCheckRunnable task, UpdateResponse response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public final void run() {
		// The text is whatever message the server sent with its status.
		Toast.makeText(this.task.holder.adapter.activity, this.response.status.message, Toast.LENGTH_SHORT).show();
	}
}
