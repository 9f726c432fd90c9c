/*
 * A dialog button listener that only dismisses the dialog in which the button was clicked.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.WeShopCartView;

public final class DismissClickListener implements
		DialogInterface.OnClickListener {

	public DismissClickListener(WeShopCartView cartView) {

	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}

}
