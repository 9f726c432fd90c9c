package unnamed;

import cn.zhui.client3107867.view.ContentShowView;

/**
 * After a "reload:" link started loading another page of the article: the page goes into the back
 * history, which drops what lay forward, and the progress dialog shows until it is loaded.
 */
public class ReloadPageRunnable implements Runnable {

	private final ContentWebViewClient client;

	public ReloadPageRunnable(ContentWebViewClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		ContentShowView view = client.view;
		// The forward history is cleared before the push, as a new navigation drops what lay
		// ahead.
		view.historyforward.clear();
		// The entry is built from the view's current url and NavID.
		view.historyback.push(new HistoryEntry(ContentShowView.link(view.url, view.NavID), true, false));
		view.progressDialog.show();
	}
}
