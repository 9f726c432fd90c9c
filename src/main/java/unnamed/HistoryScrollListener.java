package unnamed;

import android.widget.AbsListView;

import cn.zhui.client3107867.view.WeShopMessageHistroyListView;

/**
 * Loads older history when the list is scrolled to its top.
 */
public final class HistoryScrollListener implements AbsListView.OnScrollListener {
	private WeShopMessageHistroyListView view;
	
	public HistoryScrollListener(WeShopMessageHistroyListView view) {
		this.view = view;
	}

	@Override
	public final void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
		// Starts a load only if more messages remain, no load is running, and the first row is
		// visible. The loading flag is set before the thread starts, so repeated scroll events do
		// not start a second load.
		if (WeShopMessageHistroyListView.getLoadedCount(this.view) < WeShopMessageHistroyListView.getTotalCount(this.view) && !WeShopMessageHistroyListView.isLoading(this.view) && first == 0) {
			WeShopMessageHistroyListView.setLoading(this.view);
			new Thread(WeShopMessageHistroyListView.getLoadTask(this.view)).start();
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
