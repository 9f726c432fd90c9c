/*
 * Shows the failed result's status message on the logistics page, using the page's own context.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopLogisticView;

final class LogisticFailureTask implements Runnable {
	private LogisticDateTask task;

	LogisticFailureTask(LogisticDateTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
    	WeShopLogisticView.showMessage(task.owner.parent.pageView, WeShopLogisticView.getContext(task.owner.parent.pageView), task.result.status.message);
    }
}
