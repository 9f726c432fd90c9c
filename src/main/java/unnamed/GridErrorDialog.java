/*
 * Posted to the grid's handler when a load throws, it builds an alert that shows the exception's
 * message, with retry and close buttons.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListGridView;

final class GridErrorDialog implements Runnable {
	/**
	 * Package-visible so the retry and close listeners can reach the grid view through it.
	 */
	final GridLoadTask task;
	private Exception error;

	GridErrorDialog(GridLoadTask enclosing, Exception e) {
		this.task = enclosing;
		this.error = e;
	}

	public final void run() {
		try {
			new AlertDialog.Builder(CListGridView.getActivity(this.task.view))
					.setIcon(R.drawable.ic_dialog_alert)
					.setTitle(R.string.alert_title)
					.setMessage(this.error.getMessage())
					.setPositiveButton(R.string.retry,
							new ErrorRetryListener(this))
					.setNegativeButton(R.string.close,
							new ErrorCloseListener(this)).show();
		} catch (Exception ex) {
		}
	}
}
