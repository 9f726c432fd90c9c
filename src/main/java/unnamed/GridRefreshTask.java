/*
 * Applies a fetched result to the grid view's item lists and adapter, then clears loading, passes
 * the result to the activity and dismisses progress. A result shows either feed items, as images,
 * or text entries; feed items are checked first. Page 1 installs a new adapter, and later pages
 * repoint the existing adapter at the shared list and notify it.
 */
package unnamed;

import cn.zhui.client3107867.view.CListGridView;

import java.util.Iterator;

public final class GridRefreshTask implements Runnable {
	private CListGridView view;

	public GridRefreshTask(CListGridView v) {
		this.view = v;
	}

	public final void run() {
		// Reset is set when the group changes, so the new group's items replace the old ones
		// instead of being appended.
		if (CListGridView.isReset(this.view)) {
			CListGridView.getImageItems(this.view).clear();
			CListGridView.getTextItems(this.view).clear();
		}
		// Items still present mean this is a following page, so the page info is updated; an empty
		// grid initialises paging from the result instead.
		if ((CListGridView.getImageItems(this.view).size() > 0)
				|| (CListGridView.getTextItems(this.view).size() > 0))
			CListGridView.updatePage(this.view, CListGridView.getResult(this.view).pageInfo);
		else {
			view.initPage(CListGridView.getResult(this.view).pageInfo);
		}

		if (CListGridView.getResult(view).feedItems.size() > 0) {
			Iterator iter = CListGridView.getResult(view).feedItems.iterator();
			while (iter.hasNext()) {
				FeedItem item = (FeedItem) iter.next();
				CListGridView.getImageItems(view).add(item);
			}
			// Later pages keep the adapter installed for page 1 and only refresh its data, instead
			// of replacing it.
			if (CListGridView.getPage(view) > 1) {
				try {
					((GridImageAdapter) CListGridView.getGridView(view)
							.getAdapter()).items = CListGridView
							.getImageItems(view);
					((GridImageAdapter) CListGridView.getGridView(view)
							.getAdapter()).notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				CListGridView.getGridView(view).setAdapter(
						new GridImageAdapter(view,
								CListGridView.getActivity(view)));
			}
		} else if (CListGridView.getResult(view).textEntries.size() > 0) {
			Iterator iter = CListGridView.getResult(view).textEntries.iterator();
			while (iter.hasNext()) {
				TextFeedEntry item = (TextFeedEntry) iter.next();
				CListGridView.getTextItems(view).add(item);
			}
			if (CListGridView.getPage(view) > 1) {
				try {
					((GridTextAdapter) CListGridView
							.getGridView(view).getAdapter()).items = CListGridView
							.getTextItems(view);
					((GridTextAdapter) CListGridView
							.getGridView(view).getAdapter())
							.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				CListGridView.getGridView(view).setAdapter(
						new GridTextAdapter(view,
								CListGridView.getActivity(view)));
			}
		}
		// Loading is cleared only after the lists and adapter have been updated.
		CListGridView.setLoading(view, false);
		CListGridView.getActivity(view).applyResult(CListGridView.getResult(view));

		CListGridView.getProgressDialog(view).dismiss();
	}
}
