package unnamed;

import android.content.DialogInterface;

/**
 * The confirm button of the UnionPay plug-in install prompt: starts the plug-in's install.
 */
final class PayPluginInstallListener implements DialogInterface.OnClickListener {
	private PayTask2 task;

	PayPluginInstallListener(PayTask2 task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The dialog is not dismissed here. The install uses the task's activity.
		PayCheckUtil.installPlugin(task.activity);
	}
}
