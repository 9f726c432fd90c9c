/*
 * Resume listener that calls the bound list view's finishRefresh each time onResume fires.
 */
package unnamed;

import cn.zhui.client3107867.view.CListFullView;

public final class CListFullViewRefreshCallback implements LifecycleResumeListener {
	
	private CListFullView view;
	
	public CListFullViewRefreshCallback(CListFullView listView) {
		view = listView;
	}
	
	@Override
	public final void onResume() {
		CListFullView.finishRefresh(view);
	}
}
