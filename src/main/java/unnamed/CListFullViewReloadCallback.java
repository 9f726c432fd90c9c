/*
 * Reload callback bound to one CListFullView; each onReload call runs the view's static reload for
 * it.
 */
package unnamed;

import cn.zhui.client3107867.view.CListFullView;

public final class CListFullViewReloadCallback implements ReloadCallback {
	
	private CListFullView view;
	
	public CListFullViewReloadCallback(CListFullView listView) {
		view = listView;
	}
	
	@Override
	public final void onReload() {
		CListFullView.reload(view);
	}
}
