/*
 * Shows a confirm dialog on the html mode's activity; OK is handled by ExitConfirmClickListener,
 * while Cancel has no listener and only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.zhui.client3107867.R;

/**
 * The html mode's exit handle: asks before the app closes.
 */
final class HtmlModeExitListener implements View.OnClickListener {

	HtmlModeLoader loader;

	HtmlModeExitListener(HtmlModeLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onClick(View v) {
		new AlertDialog.Builder(loader.host.activity).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title)
				.setMessage(R.string.exit_confirm)
				.setPositiveButton(R.string.dialog_ok, new ExitConfirmClickListener(this))
				.setNegativeButton(R.string.dialog_cancel, null).show();
	}
}
