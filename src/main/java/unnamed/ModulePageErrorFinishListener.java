/*
 * Exit button of the module page error dialog: it finishes the whole activity holding the page,
 * which it reaches through the dialog's loader reference.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.ModulePageView;

final class ModulePageErrorFinishListener implements DialogInterface.OnClickListener {
	private ModulePageErrorDialog outer;
	
	ModulePageErrorFinishListener(ModulePageErrorDialog outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ModulePageView.getActivity(this.outer.outer.view).finish();
	}
}
