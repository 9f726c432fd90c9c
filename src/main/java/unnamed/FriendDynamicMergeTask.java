/*
 * Appends a further page of friend dynamic items to the view's existing list, points the adapter
 * at that list, notifies it and stops the refresh indicator.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopFriendDynamicView;

final class FriendDynamicMergeTask implements Runnable {
	private FriendDynamicRefreshTask task;
	private FriendDynamicPage data;

	FriendDynamicMergeTask(FriendDynamicRefreshTask task, FriendDynamicPage data) {
		this.task = task;
		this.data = data;
    }

	@Override
	public final void run() {
		// An empty page leaves the list unchanged, but the adapter is still notified and
		// refreshing still ends.
		if (data.items.size() > 0) 
			WeShopFriendDynamicView.getItems(task.view).addAll(data.items);
    	WeShopFriendDynamicView.getAdapter(task.view).items = WeShopFriendDynamicView.getItems(task.view);
    	WeShopFriendDynamicView.getAdapter(task.view).notifyDataSetChanged();
    	WeShopFriendDynamicView.stopRefresh(task.view);
	}
}
