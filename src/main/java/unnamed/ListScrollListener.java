/*
 * Endless scrolling for the list view. When the last row becomes visible at a new offset, more
 * pages remain and no load is running, it moves to the next page, shows the footer and starts the
 * load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CListView;

public final class ListScrollListener implements ScrollListener {
	private CListView view;

	public ListScrollListener(CListView view) {
		this.view = view;
	}

	@Override
	public final void onScroll(int offset, int total, int size) {
		// Example: offset 15, with 5 visible rows out of 20, reaches the end. Recording offset 15
		// keeps repeated scroll events at the same spot from triggering again.
		if ((total < size) && (offset + total == size)
				&& (offset != CListView.getLastPosition(this.view))) {
			CListView.setLastPosition(this.view, offset);
			if ((CListView.getPage(this.view) < CListView.getPageCount(this.view))
					&& (!CListView.isLoading(this.view))) {
				CListView.setRefresh(this.view, false);
				CListView.nextPage(this.view);
				CListView.getFooterView(this.view).setVisibility(View.VISIBLE);
				new Thread(CListView.getLoadTask(this.view)).start();
			}
		}
	}
}
