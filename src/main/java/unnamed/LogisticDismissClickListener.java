/*
 * Dialog button listener that dismisses the dialog for any button; the view passed to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.WeShopLogisticView;

public final class LogisticDismissClickListener implements DialogInterface.OnClickListener {
	public LogisticDismissClickListener(WeShopLogisticView view) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
