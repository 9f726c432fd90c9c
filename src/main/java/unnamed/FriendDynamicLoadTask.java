/*
 * Fetches the first page of 20 friend dynamic items for the view's user, records the paging state,
 * and schedules FriendDynamicApplyTask on the view's handler two seconds later to show them.
 * Nothing is posted when the status is unsuccessful or an exception is thrown; the exception is
 * only printed.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopFriendDynamicView;

public final class FriendDynamicLoadTask implements Runnable {
	final WeShopFriendDynamicView view;
	
	public FriendDynamicLoadTask(WeShopFriendDynamicView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			FriendDynamicPage result = ApiClient.getFriendDynamic(WeShopFriendDynamicView.getUserId(this.view), 1, 20);
            if (result.status.success) {
            	WeShopFriendDynamicView.setPageNo(this.view, result.paging.pageNo);
            	WeShopFriendDynamicView.setPageCount(this.view, result.paging.pageCount);
            	// The footer's end flag is true only when the current page is the last one, for
            	// example pageNo 1 of pageCount 1.
            	if (WeShopFriendDynamicView.getPageNo(this.view) == WeShopFriendDynamicView.getPageCount(this.view)) 
            		WeShopFriendDynamicView.getFooter(this.view).end = true;
            	else 
            		WeShopFriendDynamicView.getFooter(this.view).end = false;
            	WeShopFriendDynamicView.getHandler(this.view).postDelayed(new FriendDynamicApplyTask(this, result), 2000);
            }
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
