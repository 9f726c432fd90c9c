/*
 * Starts loading the next page of a CListFullView when the list is scrolled to its last row,
 * showing the footer and running the view's load runnable on a new thread.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CListFullView;

public final class CListFullViewScrollListener implements ScrollListener {
	
	private CListFullView view;
	
	public CListFullViewScrollListener(CListFullView listView) {
		view = listView;
	}
	
	@Override
	public final void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// This fires only for a list longer than what is visible, with its last row in view. The
		// first-visible index is recorded before the page and loading checks, so a position that
		// started no load will not try again until it changes.
		if ( visibleItemCount < totalItemCount && (firstVisibleItem + visibleItemCount == totalItemCount) ) {
		       if ( firstVisibleItem != CListFullView.getLastFirstVisible(view) ) {
		         CListFullView.setLastFirstVisible(view, firstVisibleItem);
		         
	    	     if ( CListFullView.getPage(view) < CListFullView.getPageCount(view) && CListFullView.isLoading(view) == false ) {  
	    	    	 CListFullView.setRefreshing(view, false);
	    				
	    	    	 CListFullView.nextPage(view);
	    			 CListFullView.getFooterView(view).setVisibility(View.VISIBLE);
	    	
	    			 new Thread(CListFullView.getLoadRunnable(view)).start();
	    	     }
		       }
		     }
	}
}
