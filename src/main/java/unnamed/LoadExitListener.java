package unnamed;

import android.content.DialogInterface;

/**
 * The load error's "Exit": closes the home screen, and with it the app.
 */
public class LoadExitListener implements DialogInterface.OnClickListener {

	private final LoadErrorTask task;

	public LoadExitListener(LoadErrorTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Uses the error task's activity, so that activity must still be set when this is clicked.
		task.activity.finish();
	}
}
