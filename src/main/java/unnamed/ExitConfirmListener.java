/*
 * Positive button of the exit dialog: marks the HTML activity's result as OK, asks the application
 * to exit and then ends the whole process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.zhui.client3107867.MyApplication;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	private HtmlDragTouchListener holder;

	ExitConfirmListener(HtmlDragTouchListener holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.holder.holder.host.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.exitApp();
		System.exit(0);
	}
}
