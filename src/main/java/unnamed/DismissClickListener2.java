package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.WeShopLogisticView;

/**
 * Dialog button handler that only dismisses the dialog; the view argument is not kept.
 */
public final class DismissClickListener2 implements DialogInterface.OnClickListener {
	public DismissClickListener2(WeShopLogisticView view) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
