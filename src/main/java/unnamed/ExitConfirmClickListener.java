/*
 * Dialog button handler that ends the whole app. It marks the hosting activity's result as OK,
 * asks the application to exit, then stops the process with System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.zhui.client3107867.MyApplication;

final class ExitConfirmClickListener implements
		DialogInterface.OnClickListener {
	private HtmlModeExitListener listener;

	ExitConfirmClickListener(HtmlModeExitListener listener) {
		this.listener = listener;
	}

	public final void onClick(DialogInterface dialog, int button) {
		listener.loader.host.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.exitApp();
		System.exit(0);
	}
}
