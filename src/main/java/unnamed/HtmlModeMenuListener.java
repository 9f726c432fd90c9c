/*
 * Opens a three-entry list dialog on the html mode's activity and acts on the chosen index: go
 * home, reload, or confirm leaving the app.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import cn.zhui.client3107867.R;

/**
 * The html mode's menu: the home page, the page again, or leaving the app after a question.
 */
final class HtmlModeMenuListener implements View.OnClickListener {

	HtmlModeLoader loader;

	HtmlModeMenuListener(HtmlModeLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void onClick(View v) {
		final CharSequence[] items = {loader.host.activity.getString(R.string.back_home), loader.host.activity.getString(R.string.reload),
				loader.host.activity.getString(R.string.exit_app)};
		new AlertDialog.Builder(loader.host.activity).setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// which is the index into items, so the order of the array and the order of these
				// branches must match. 0 loads the home URL from the activity's settings, 1
				// reloads, and any other index asks for confirmation first.
				if (which == 0) {
					loader.host.activity.webView.loadUrl(loader.host.activity.settings.homeUrl);
				} else if (which == 1) {
					loader.host.activity.webView.reload();
				} else {
					new AlertDialog.Builder(loader.host.activity).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title)
							.setMessage(R.string.exit_confirm)
							.setPositiveButton(R.string.dialog_ok, new ExitDialogClickListener(HtmlModeMenuListener.this))
							.setNegativeButton(R.string.dialog_cancel, null).show();
				}
			}
		}).show();
	}
}
