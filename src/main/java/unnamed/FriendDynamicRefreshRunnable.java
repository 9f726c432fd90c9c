/*
 * Runnable that only stops the friend dynamic view's refresh indicator, for posting to a handler.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopFriendDynamicView;

public final class FriendDynamicRefreshRunnable implements Runnable {
	private WeShopFriendDynamicView view;
	
	public FriendDynamicRefreshRunnable(WeShopFriendDynamicView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		WeShopFriendDynamicView.stopRefresh(view);
	}
}
