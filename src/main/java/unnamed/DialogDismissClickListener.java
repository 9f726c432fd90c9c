/*
 * Click listener that closes the dialog given to its constructor, whichever view was clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import cn.zhui.client3107867.MyCouponActivity;

public final class DialogDismissClickListener implements View.OnClickListener
{
	
	public DialogDismissClickListener(MyCouponActivity parent, Dialog dialog)
	{
		this.dialog = dialog;
	}
	
	private Dialog dialog;
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
