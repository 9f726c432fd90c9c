/*
 * Clears the failed load's visible state, hiding the footer and ending the refresh, then shows the
 * exception's message with Retry and Close buttons.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListFullView;

/**
 * Posted to the UI thread when the full list's load fails: an error dialog whose retry loads the
 * list again.
 */
public class LoadErrorRunnable implements Runnable {

	private CListFullViewLoader loader;
	private Exception error;

	public LoadErrorRunnable(CListFullViewLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	@Override
	public void run() {
		// Cleared before the dialog appears, so the list does not look as if it is still loading,
		// whichever button is chosen.
		CListFullView.getFooterView(loader.view).setVisibility(View.GONE);
		CListFullView.finishRefresh(loader.view);
		new AlertDialog.Builder(CListFullView.getActivity(loader.view))
				.setIcon(R.drawable.ic_dialog_alert)
				.setTitle(R.string.alert_title)
				.setMessage(error.getMessage())
				.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Retry hands the same list view to a new retry callback, which loads it
						// again; Close only dismisses the dialog.
						new CListFullViewRetryCallback(loader.view).onReload();
					}
				})
				.setNegativeButton(R.string.close, null).show();
	}
}
