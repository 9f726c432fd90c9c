/*
 * Runs with the message and download url that the update check found, and builds an alert on the
 * activity reached through the check's holder and adapter. The positive button hands the url to
 * whatever app views it; the negative button has no listener, so it only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.zhui.client3107867.OptionListActivity;
import cn.zhui.client3107867.R;

/**
 * Shows the new version's notice; "Update" opens its download in the browser.
 */
final class UpdateDialogRunnable implements Runnable {

	private UpdateCheckRunnable runnable;
	private String message;
	private String downloadUrl;

	UpdateDialogRunnable(UpdateCheckRunnable runnable, String message, String downloadUrl) {
		this.runnable = runnable;
		this.message = message;
		this.downloadUrl = downloadUrl;
	}

	@Override
	public final void run() {
		// This is final so the button's listener below can reach it.
		final OptionListActivity activity = this.runnable.holder.adapter.activity;
		new AlertDialog.Builder(activity).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.update_title).setMessage(this.message)
				.setPositiveButton(R.string.update_now, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
					}
				}).setNegativeButton(R.string.update_later, null).show();
	}
}
