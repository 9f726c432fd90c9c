/*
 * Posted on the UI thread by ModulePageLoader when a load throws. It shows the exception message
 * with Retry, which reloads through ModulePageErrorRetryListener, and Exit, which finishes the
 * activity through ModulePageErrorFinishListener.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ModulePageView;

final class ModulePageErrorDialog implements Runnable {
	final ModulePageLoader outer;
	private Exception error;
	
	ModulePageErrorDialog(ModulePageLoader outer, Exception error) {
		this.outer = outer;
		this.error = error;
	}
	
	@Override
	public final void run() {
		new AlertDialog.Builder(ModulePageView.getActivity(this.outer.view)).
		setIcon(R.drawable.ic_dialog_warn).setTitle(R.string.exclamation).
		setMessage(this.error.getMessage()).
		setPositiveButton(R.string.retry,
		new ModulePageErrorRetryListener(this)).
		setNegativeButton(R.string.exit,
		new ModulePageErrorFinishListener(this)).show();
	}
}
