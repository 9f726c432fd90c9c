/*
 * Shows the server's message from a failed send, the result's status message, on the owning
 * history view using that view's activity.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopMessageHistoryListView;

final class MessageSendFailureTask implements Runnable {
	private MessageSendTask task;
	private MessageResponse result;

	MessageSendFailureTask(MessageSendTask task, MessageResponse result) {
		this.task = task;
		this.result = result;
    }

	@Override
	public final void run() {
    	WeShopMessageHistoryListView.showMessage(task.owner.historyView, WeShopMessageHistoryListView.getActivity(task.owner.historyView), result.status.message);
    }
}
