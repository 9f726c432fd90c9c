/*
 * Appends a successfully sent message to the history list and clears the input box, first deciding
 * whether its timestamp is shown. The view's last time string links consecutive messages. The
 * adapter is created and attached on the first message.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopMessageHistoryListView;

import java.text.ParseException;

final class MessageAddTask implements Runnable {
	private MessageSendTask task;
	private MessageResponse result;

	MessageAddTask(MessageSendTask task, MessageResponse result) {
		this.task = task;
		this.result = result;
    }

	@Override
	public final void run() {
		try {
			// With no previous time the base is 0, so the difference is huge and the first message
			// always shows its time.
			long lastTime = (WeShopMessageHistoryListView.getLastTime(task.owner.historyView) != null && !WeShopMessageHistoryListView.getLastTime(task.owner.historyView).equals("") ? WeShopMessageHistoryListView.getTimeFormat(task.owner.historyView).parse(WeShopMessageHistoryListView.getLastTime(task.owner.historyView)).getTime() :  0);
			long curTime = WeShopMessageHistoryListView.getTimeFormat(task.owner.historyView).parse(result.item.time).getTime();
			long diff = (curTime - lastTime) / 1000 / 60;
			// The real time is stored before it may be blanked, so each message is measured
			// against the previous message's actual time, even a hidden one.
			WeShopMessageHistoryListView.setLastTime(task.owner.historyView, result.item.time);
			// messages within 20 minutes of the previous one show no time
			if (diff < 20) 
				result.item.time = "";
		} catch (ParseException e) {
			// If either time fails to parse, the message keeps its time and lastTime is left
			// unchanged.
			e.printStackTrace();
		}
    	WeShopMessageHistoryListView.getMessages(task.owner.historyView).add(result.item);
    	if (task.owner.historyView.adapter == null) {
        	task.owner.historyView.adapter = new MessageAdapter(task.owner.historyView, WeShopMessageHistoryListView.getActivity(task.owner.historyView), WeShopMessageHistoryListView.getMessages(task.owner.historyView));
    		WeShopMessageHistoryListView.getListView(task.owner.historyView).setAdapter(task.owner.historyView.adapter);
    	}
    	else {
    		task.owner.historyView.adapter.notifyDataSetChanged();
    		// Selecting the last index scrolls the list to the newly added message.
    		WeShopMessageHistoryListView.getListView(task.owner.historyView).setSelection(WeShopMessageHistoryListView.getMessages(task.owner.historyView).size() - 1);
    	}
    	WeShopMessageHistoryListView.getInputView(task.owner.historyView).setMessage("");
    }
}
