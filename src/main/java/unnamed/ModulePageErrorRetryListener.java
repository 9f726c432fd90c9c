/*
 * Retry button of the module page error dialog, reaching the page view through the dialog and then
 * its loader.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.ModulePageView;

final class ModulePageErrorRetryListener implements DialogInterface.OnClickListener {
	private ModulePageErrorDialog outer;
	
	ModulePageErrorRetryListener(ModulePageErrorDialog outer) {
		this.outer = outer;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The loading dialog is shown again because the loader dismissed it on failure; the load
		// runnable then runs on a new background thread.
		ModulePageView.getLoadingDialog(this.outer.outer.view).show();
		new Thread(ModulePageView.getLoadRunnable(this.outer.outer.view)).start();
	}
}
