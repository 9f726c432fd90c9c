/*
 * Applies a loaded page to the list on the UI thread. Page 1 replaces the items and later pages
 * are appended. The adapter is then created on first use, or otherwise handed the item list and
 * notified.
 */
package unnamed;

import cn.zhui.client3107867.view.MListView;

/**
 * 更新列表显示的Runnable
 */
public final class ListUpdateRunnable implements Runnable {

	private MListView listView;

	/**
	 * @category 构造函数
	 * @param listView MListView
	 */
	public ListUpdateRunnable(final MListView listView) {
		this.listView = listView;
	}

	@Override
	public final void run() {
		// Page 2 or later is added to the existing list, while page 1 replaces it, so a reload
		// from page 1 drops earlier pages.
		if(MListView.getCurrentPage(listView) > 1) {
			MListView.getItems(listView).addAll(MListView.getListResult(listView).items);
		} else {
			MListView.setItems(listView, MListView.getListResult(listView).items);
		}
		if(MListView.getListAdapter(listView) == null) {
			MListView.setListAdapter(listView, new ListItemAdapter(listView,
					MListView.getActivity(listView), MListView.getListConfig(listView), MListView.getItems(listView)));
			MListView.getListView(listView).setAdapter(MListView.getListAdapter(listView));
		} else {
			// The adapter's list is reassigned because setItems may have swapped in a different
			// list object.
			MListView.getListAdapter(listView).items = MListView.getItems(listView);
			MListView.getListAdapter(listView).notifyDataSetChanged();
		}
	}

}
