package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.BaseActivity;

/**
 * Closes the dialog whichever button is pressed.
 */
public final class DismissDialogListener implements
		DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	/**
	 * The activity argument is not stored.
	 */
	public DismissDialogListener(BaseActivity base) {
	}
}
