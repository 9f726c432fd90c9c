/*
 * Retry button of the person detail error dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.PersonDetailPageView;

final class PersonDetailErrorRetryListener implements DialogInterface.OnClickListener {
	private PersonDetailErrorDialog outer;
	
	PersonDetailErrorRetryListener(PersonDetailErrorDialog outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The load thread starts before the loading dialog is shown, the reverse of the module
		// page retry; the loader had dismissed that dialog on failure.
		new Thread(PersonDetailPageView.getLoadRunnable(this.outer.outer.view)).start();
		PersonDetailPageView.getLoadingDialog(this.outer.outer.view).show();
	}
}
