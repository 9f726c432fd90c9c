/*
 * Loads the next page of a CListGridImgTxtView when scrolling reaches the last row, showing the
 * view's progress dialog and running its load runnable on a new thread.
 */
package unnamed;

import android.widget.AbsListView;

import cn.zhui.client3107867.view.CListGridImgTxtView;

public final class GridScrollListener implements AbsListView.OnScrollListener {
	
	private CListGridImgTxtView view;
	
	public GridScrollListener(CListGridImgTxtView listView) {
		view = listView;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Unlike CListFullViewScrollListener, this stores the first-visible index only when a load
		// actually starts. A position blocked by loading can therefore trigger again once loading
		// ends, as long as pages remain.
		if ( visibleItemCount < totalItemCount && (firstVisibleItem + visibleItemCount == totalItemCount) ) {
		       if ( firstVisibleItem != CListGridImgTxtView.getLastFirstVisible(this.view) ) {
	    	     if ( CListGridImgTxtView.getPage(this.view) < CListGridImgTxtView.getPageCount(this.view) && CListGridImgTxtView.isLoading(this.view) == false ) {  
	    	    	 CListGridImgTxtView.setLastFirstVisible(this.view, firstVisibleItem);
	    	    	 CListGridImgTxtView.setRefreshing(this.view, false);
	    				
	    	    	 CListGridImgTxtView.nextPage(this.view);
	    	    	 CListGridImgTxtView.getProgressDialog(this.view).show();
	    	
	    			 new Thread(CListGridImgTxtView.getLoadRunnable(this.view)).start();
	    	     }
		       }
		     }	
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
