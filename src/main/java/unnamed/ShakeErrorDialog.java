package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.view.CShakeView;

/**
 * Shows the shake error dialog with a close button; failures showing it are only logged.
 */
public final class ShakeErrorDialog implements Runnable {
	private CShakeView view;

	public ShakeErrorDialog(CShakeView view){
		this.view=view;
	}
	public final void run() {
		try {
			new AlertDialog.Builder(CShakeView.getActivity(view)).setIcon(2130837672)
					.setTitle(2131165224).setMessage(2131165407)
					.setNegativeButton(2131165225, new ShakeDialogCloseListener(this))
					.show();
		} catch (Exception arg1) {
			arg1.printStackTrace();
		}
	}
}
