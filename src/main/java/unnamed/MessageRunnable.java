/*
 * Builds an alert with the given text and an OK button that only closes it, and, when the page
 * offers actions, adds a button that launches the first one through ActionDispatcher from the same
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.zhui.client3107867.R;

/**
 * Shows a server's message; when the answer offers actions, its first one is a button of the dialog.
 */
public class MessageRunnable implements Runnable {

	private final ActionPage nextAction;
	private final Activity activity;
	private final String message;

	public MessageRunnable(ActionPage nextAction, Activity activity, String message) {
		this.nextAction = nextAction;
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		// A finishing activity cannot host a dialog, so nothing is shown.
		if (activity.isFinishing()) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(R.string.alert_title).setMessage(message)
				.setNegativeButton(R.string.dialog_ok, null);
		// A null page or one with an empty action list gives a dialog with only OK.
		if (nextAction != null && !nextAction.actions.isEmpty()) {
			final ActionItem next = nextAction.actions.get(0);
			builder.setPositiveButton(next.title, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					ActionDispatcher.launchAction(activity, next, null);
				}
			});
		}
		builder.show();
	}
}
