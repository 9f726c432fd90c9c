/*
 * Runnable that shows an alert with the shake_no_result message and a close button handled by
 * ShakeDialogCloseListener; an exception while showing it is printed.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CShakeView;

public final class ShakeErrorDialog implements Runnable {
	private CShakeView view;

	public ShakeErrorDialog(CShakeView view){
		this.view=view;
	}
	public final void run() {
		try {
			new AlertDialog.Builder(CShakeView.getActivity(view)).setIcon(R.drawable.ic_dialog_alert)
					.setTitle(R.string.alert_title).setMessage(R.string.shake_no_result)
					.setNegativeButton(R.string.close, new ShakeDialogCloseListener(this))
					.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
