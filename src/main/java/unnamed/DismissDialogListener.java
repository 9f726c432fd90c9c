/*
 * Dialog button handler that only dismisses the dialog that was clicked; neither constructor keeps
 * anything from its argument.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopCommentListView;

public final class DismissDialogListener implements
		DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	public DismissDialogListener(BaseActivity base) {
	}

	public DismissDialogListener(WeShopCommentListView commentList)
	{
	}
}
