/*
 * Shows an alert with the refused registration's message, a close button that only dismisses it,
 * and a retry button that starts a new registration on the same context.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.zhui.client3107867.R;

/**
 * The server refused the registration: says why and offers to try again.
 */
public class RegisterRetryTask implements Runnable {

	private final RegisterTask task;

	public RegisterRetryTask(RegisterTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		new AlertDialog.Builder(task.context).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title)
				.setMessage(task.result.status.message).setNegativeButton(R.string.close, null)
				.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Each retry builds a new task, because an AsyncTask instance can be
						// executed only once.
						new RegisterTask(task.context).execute();
					}
				}).show();
	}
}
