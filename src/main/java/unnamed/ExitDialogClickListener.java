/*
 * Exit-dialog button handler that sets RESULT_OK on the activity reached through the menu
 * listener's loader, runs the application's exitApp, then ends the process with System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.zhui.client3107867.MyApplication;

final class ExitDialogClickListener implements
		DialogInterface.OnClickListener {
	private HtmlModeMenuListener listener;

	ExitDialogClickListener(HtmlModeMenuListener listener) {
		this.listener = listener;
	}

	public final void onClick(DialogInterface dialog, int which) {
		listener.loader.host.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.exitApp();
		System.exit(0);
	}
}
