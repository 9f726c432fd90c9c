package unnamed;

import cn.zhui.client3107867.R;

/**
 * On the pay screen's handler: the pay check found the order unpaid, which is said; the order
 * stays to pay.
 */
final class PayFailedRunnable implements Runnable {

	private final PayCheckTask task;

	PayFailedRunnable(PayCheckTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		// The check's progress dialog is dismissed first, and then the alert shows on the parent
		// activity.
		task.dialog.dismiss();
		ApiClient.showAlert(task.parent.activity, task.parent.activity.getString(R.string.alert_title),
				task.parent.activity.getString(R.string.pay_not_arrived), R.drawable.pay_alert);
	}
}
