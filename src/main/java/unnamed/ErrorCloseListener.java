/*
 * Close button of the grid's load-error dialog: it finishes the activity that hosts the failed
 * grid view, so that screen is left.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.CListGridView;

final class ErrorCloseListener implements DialogInterface.OnClickListener {
	private GridErrorDialog errorDialog;

	ErrorCloseListener(GridErrorDialog gridErrorDialog) {
		this.errorDialog = gridErrorDialog;
	}

	public final void onClick(DialogInterface dialog, int which) {
		CListGridView.getActivity(this.errorDialog.task.view).finish();
	}
}
