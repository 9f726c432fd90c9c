/*
 * Click listener tied to one list row. It launches that row's action with the activity of the
 * adapter's list view and null as the third argument.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.MListView;

/**
 * 列表项目单击监听器
 */
final class ListItemClickListener implements View.OnClickListener {

	private ListItemAdapter adapter;
	private ListItemInfo item;

	ListItemClickListener(final ListItemAdapter adapter, final ListItemInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	/**
	 * 响应用户的单击事件
	 */
	@Override
	public final void onClick(View v) {
		ActionDispatcher.launchAction(MListView.getActivity(adapter.listView), item.action, null);
	}

}
