/*
 * Applies a fetched page to a CListFullView on the UI thread. A result holds either feed items,
 * for a grid adapter, or feed entries, for a list adapter. A refresh clears both accumulated lists
 * first. A first page installs a new adapter over the accumulated list, while later pages append
 * to it and notify the adapter already in place. The refresh state is ended and the loading flag
 * cleared at the end.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CListFullView;

import java.util.Iterator;

public final class CListFullViewUpdater implements Runnable {
	
	private CListFullView view;
	
	public CListFullViewUpdater(CListFullView listView) {
		view = listView;
	}
	
	@Override
	public final void run() {
			// Hides the footer loading view.
			CListFullView.getFooterView(view).setVisibility(View.GONE);			
			
			// Refreshing means the new page replaces what is shown, so both accumulated lists are
			// emptied before the new rows are appended.
			if (CListFullView.isRefreshing(view) == true) {
				CListFullView.getFeedItems(view).clear();
				CListFullView.getFeedEntries(view).clear();
			} else {
				// Outside a refresh, in a one-page view whose last stored row is an ActionEntry,
				// the current adapter is re-pointed at the accumulated list and redrawn before new
				// rows are added. The cast assumes the list view holds a grid adapter, and the
				// entries check below does the same for the list adapter.
				if (CListFullView.getFeedItems(view).size() > 0 && CListFullView.getFeedItems(view).get(CListFullView.getFeedItems(view).size()-1) instanceof ActionEntry && CListFullView.getPageCount(view) == 1) {
					ItemGridAdapter adapter = (ItemGridAdapter) CListFullView.getListView(view).getAdapter();
					adapter.items = CListFullView.getFeedItems(view);
					adapter.notifyDataSetChanged();
				}
				
				if (CListFullView.getFeedEntries(view).size() > 0 && CListFullView.getFeedEntries(view).get(CListFullView.getFeedEntries(view).size()-1) instanceof ListEntryItem && CListFullView.getPageCount(view) == 1) {
					ItemListAdapter adapter = (ItemListAdapter) CListFullView.getListView(view).getAdapter();
					adapter.items = CListFullView.getFeedEntries(view);
					adapter.notifyDataSetChanged();
				}
			}

			// Feed items take precedence: entries are used only when the result has no items, and
			// a result with neither leaves the lists and the adapter as they are.
			if (CListFullView.getResult(view).feedItems.size() > 0) {					
				Iterator<FeedItem> itemIt = CListFullView.getResult(view).feedItems.iterator();
				while (itemIt.hasNext()) {
					FeedItem fi = itemIt.next();
					CListFullView.getFeedItems(view).add(fi);
				}
				
				// Pages after the first reuse the installed adapter with the grown list. Any
				// exception, such as the adapter being of the other type, is ignored, and the rows
				// then stay only in the list.
				if (CListFullView.getPage(view) > 1) {
					try {
						ItemGridAdapter adapter = (ItemGridAdapter) CListFullView.getListView(view).getAdapter();
						adapter.items = CListFullView.getFeedItems(view);
						adapter.notifyDataSetChanged();
					} catch (Exception ex) {}
				} else {
					// Page 1 wraps the shared accumulated list in a new adapter, so later appends
					// to that list reach the adapter as well.
					CListFullView.getListView(view).setAdapter(new ItemGridAdapter(view, CListFullView.getActivity(view), CListFullView.getSourceItem(view), CListFullView.getFeedItems(view)));
				}
			} else if (CListFullView.getResult(view).feedEntries.size() > 0) {
				Iterator<FeedEntry> entryIt = CListFullView.getResult(view).feedEntries.iterator();				
				while (entryIt.hasNext()) {
					FeedEntry fe = entryIt.next();
					CListFullView.getFeedEntries(view).add(fe);
				}
				
				if (CListFullView.getPage(view) > 1) {
					try {
						ItemListAdapter adapter = (ItemListAdapter) CListFullView.getListView(view).getAdapter();
						adapter.items = CListFullView.getFeedEntries(view);
						adapter.notifyDataSetChanged();
					} catch (Exception ex) {}
				} else {
					CListFullView.getListView(view).setAdapter(new ItemListAdapter(view, CListFullView.getActivity(view), CListFullView.getSourceItem(view), CListFullView.getFeedEntries(view)));
				}
			}
			
			// Ending the refresh and clearing loading come after the adapter work, so the scroll
			// listener's isLoading check holds off the next page until this one is applied.
			CListFullView.finishRefresh(view);				

			CListFullView.setLoading(view, false);		
	}
}
