/*
 * Fetches the friend dynamic page numbered by the view's current pageNo, 20 items per page, and
 * updates the paging state and footer. It removes type 4 items whose content is null, then posts
 * FriendDynamicMergeTask with a two-second delay to append the rest.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopFriendDynamicView;

public final class FriendDynamicRefreshTask implements Runnable {
	final WeShopFriendDynamicView view;
	
	public FriendDynamicRefreshTask(WeShopFriendDynamicView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			// The page requested is whatever pageNo holds now; the response's pageNo then
			// overwrites it.
			FriendDynamicPage result = ApiClient.getFriendDynamic(WeShopFriendDynamicView.getUserId(this.view), WeShopFriendDynamicView.getPageNo(this.view), 20);
            if (result.status.success) {
            	WeShopFriendDynamicView.setPageNo(this.view, result.paging.pageNo);
            	WeShopFriendDynamicView.setPageCount(this.view, result.paging.pageCount);
            	if (WeShopFriendDynamicView.getPageNo(this.view) == WeShopFriendDynamicView.getPageCount(this.view)) 
            		WeShopFriendDynamicView.getFooter(this.view).end = true;
            	else 
            		WeShopFriendDynamicView.getFooter(this.view).end = false;
            	// drop type 4 items that have no content
            	for (int i = 0; i < result.items.size(); i++) 
            		if (result.items.get(i).type == 4 && result.items.get(i).detail.content == null) {
            			result.items.remove(i);
            			// Stepping i back after a removal keeps the item that shifted into slot i
            			// from being skipped; with matching items at 0 and 1, both get removed.
            			i--;
            		}
            	WeShopFriendDynamicView.getHandler(this.view).postDelayed(new FriendDynamicMergeTask(this, result), 2000);
            }
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
