/*
 * Runnable that reloads list data by calling the list view's refreshList; it makes the same call
 * as the refresh runnable.
 */
package unnamed;

import cn.zhui.client3107867.view.MListView;

/**
 * 重新加载列表数据
 */
public final class ListViewReloadRunnable implements Runnable {

	private MListView listView;

	/**
	 * @category 构造函数
	 * @param listView MListView
	 */
	public ListViewReloadRunnable(final MListView listView) {
		this.listView = listView;
	}

	@Override
	public final void run() {
		MListView.refreshList(listView);
	}

}
