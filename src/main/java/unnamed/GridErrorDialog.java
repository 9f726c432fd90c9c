package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.view.CListGridView;

/**
 * Posted to the UI thread to show a load exception with retry and close buttons.
 */
final class GridErrorDialog implements Runnable {
	final GridLoadTask task;
	private Exception error;

	GridErrorDialog(GridLoadTask enclosing, Exception e) {
		this.task = enclosing;
		this.error = e;
	}

	public final void run() {
		// Failures while showing the dialog are swallowed.
		try {
			new AlertDialog.Builder(CListGridView.getActivity(this.task.view))
					.setIcon(2130837672)
					.setTitle(2131165224)
					.setMessage(this.error.getMessage())
					.setPositiveButton(2131165223,
							new ErrorRetryListener(this))
					.setNegativeButton(2131165225,
							new ErrorCloseListener(this)).show();
		} catch (Exception ex) {
		}
	}
}
