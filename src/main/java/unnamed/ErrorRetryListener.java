/*
 * Retry button of the grid's load-error dialog: it shows the view's progress dialog again and
 * reruns the load task on a fresh background thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.CListGridView;

final class ErrorRetryListener implements DialogInterface.OnClickListener {
	private GridErrorDialog errorDialog;

	ErrorRetryListener(GridErrorDialog gridErrorDialog) {
		this.errorDialog = gridErrorDialog;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Progress is shown again here because GridLoadTask dismisses it before posting the error
		// dialog.
		CListGridView.getProgressDialog(this.errorDialog.task.view).show();
		new Thread(CListGridView.getLoadTask(this.errorDialog.task.view)).start();
	}
}
