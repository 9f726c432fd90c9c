/*
 * Each load call starts a new thread running a MessageSendTask, which is given this loader and so
 * can reach the history view.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopMessageHistoryListView;

public class HistoryLoader {

	public void load() {
		new Thread(new MessageSendTask(this)).start();
	}

	public HistoryLoader(WeShopMessageHistoryListView historyView) {
		this.historyView = historyView;
	}

	public final WeShopMessageHistoryListView historyView;
}
