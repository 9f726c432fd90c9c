/*
 * Replaces the friend dynamic list with a freshly fetched first page, points the adapter at it,
 * notifies the adapter and stops the view's refresh indicator.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopFriendDynamicView;

final class FriendDynamicApplyTask implements Runnable {
	private FriendDynamicLoadTask task;
	private FriendDynamicPage data;

	FriendDynamicApplyTask(FriendDynamicLoadTask task, FriendDynamicPage data) {
		this.task = task;
		this.data = data;
    }

	@Override
	public final void run() {
		// The page counter is forced back to 1, whatever value the load task stored from the
		// response.
		WeShopFriendDynamicView.setPageNo(task.view, 1);
		WeShopFriendDynamicView.getItems(task.view).clear();
    	WeShopFriendDynamicView.addItems(task.view, data.items);
    	// The adapter is pointed at the view's list before notifying, so it renders exactly the
    	// items just added.
    	WeShopFriendDynamicView.getAdapter(task.view).items = WeShopFriendDynamicView.getItems(task.view);
    	WeShopFriendDynamicView.getAdapter(task.view).notifyDataSetChanged();
    	WeShopFriendDynamicView.stopRefresh(task.view);
	}
}
