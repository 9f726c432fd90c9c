/*
 * Starts loading older message history when the list is scrolled to its top and fewer messages are
 * loaded than the total count.
 */
package unnamed;

import android.widget.AbsListView;

import cn.zhui.client3107867.view.WeShopMessageHistoryListView;

public final class HistoryScrollListener implements AbsListView.OnScrollListener {
	private WeShopMessageHistoryListView view;
	
	public HistoryScrollListener(WeShopMessageHistoryListView view) {
		this.view = view;
	}

	@Override
	public final void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
		// onScroll fires repeatedly while scrolling, so the loading flag, set before the thread
		// starts, keeps a second load thread from being launched.
		if (WeShopMessageHistoryListView.getLoadedCount(this.view) < WeShopMessageHistoryListView.getTotalCount(this.view) && !WeShopMessageHistoryListView.isLoading(this.view) && first == 0) {
			WeShopMessageHistoryListView.setLoading(this.view);
			new Thread(WeShopMessageHistoryListView.getLoadTask(this.view)).start();
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
