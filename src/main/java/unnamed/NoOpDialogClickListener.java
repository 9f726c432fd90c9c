/*
 * Dialog button handler whose click runs no code, for a button that needs a listener but no action
 * of its own.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.BaseActivity;

public final class NoOpDialogClickListener implements
		DialogInterface.OnClickListener {
	public NoOpDialogClickListener(BaseActivity activity) {
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
