/*
 * On resume, tells the grid view's refresh view that refreshing is complete, passing it the view's
 * last-updated value.
 */
package unnamed;

import cn.zhui.client3107867.view.CListGridImgTxtView;

public final class GridRefreshCallback implements LifecycleResumeListener {
	
	private CListGridImgTxtView view;
	
	public GridRefreshCallback(CListGridImgTxtView listView) {
		view = listView;
	}
	
	@Override
	public final void onResume() {
		CListGridImgTxtView.getRefreshView(view).onRefreshComplete(CListGridImgTxtView.getLastUpdated(view));
	}
}
