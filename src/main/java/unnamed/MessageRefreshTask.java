package unnamed;

import cn.zhui.client3107867.view.WeShopMessageHistroyListView;

/**
 * Shows the server's status message when sending a message fails.
 */
final class MessageRefreshTask implements Runnable {
	private MessageSendTask task;
	private MessageResponse result;

	MessageRefreshTask(MessageSendTask task, MessageResponse result) {
		this.task = task;
		this.result = result;
    }

	@Override
	public final void run() {
    	WeShopMessageHistroyListView.showMessage(task.owner.historyView, WeShopMessageHistroyListView.getActivity(task.owner.historyView), result.status.message);
    }
}
