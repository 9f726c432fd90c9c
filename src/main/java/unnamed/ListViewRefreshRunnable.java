/*
 * Runnable that calls the list view's refreshList, so that a refresh can be posted to a handler or
 * run on a thread.
 */
package unnamed;

import cn.zhui.client3107867.view.MListView;

/**
 * 刷新列表项目
 */
public final class ListViewRefreshRunnable implements Runnable {

	private MListView listView;

	/**
	 * @category 构造函数
	 * @param listView MListView
	 */
	public ListViewRefreshRunnable(final MListView listView) {
		this.listView = listView;
	}

	@Override
	public final void run() {
		MListView.refreshList(listView);
	}

}
