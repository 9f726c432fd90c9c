/*
 * Posted to the person detail view when loading throws. It shows the exception message with Retry,
 * which starts a new load, and Close, which finishes the activity. Any exception while building or
 * showing the dialog is printed and dropped.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.PersonDetailPageView;

final class PersonDetailErrorDialog implements Runnable {
	final PersonDetailLoader outer;
	private Exception error;
	
	PersonDetailErrorDialog(PersonDetailLoader outer, Exception error) {
		this.outer = outer;
		this.error = error;
	}
	
	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(PersonDetailPageView.getActivity(this.outer.view)).
			setIcon(R.drawable.ic_dialog_warn).setTitle(R.string.exclamation).
			setMessage(this.error.getMessage()).
			setPositiveButton(R.string.retry, new PersonDetailErrorRetryListener(this)).
			setNegativeButton(R.string.close, new PersonDetailErrorFinishListener(this)).show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
