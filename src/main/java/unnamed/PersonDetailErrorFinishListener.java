/*
 * Close button of the person detail error dialog: it finishes the activity holding the page, which
 * it reaches through the dialog's loader reference.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.PersonDetailPageView;

final class PersonDetailErrorFinishListener implements DialogInterface.OnClickListener {
	private PersonDetailErrorDialog outer;
	
	PersonDetailErrorFinishListener(PersonDetailErrorDialog outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		PersonDetailPageView.getActivity(this.outer.outer.view).finish();
	}
}
