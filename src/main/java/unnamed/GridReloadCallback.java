/*
 * Reload callback bound to one CListGridImgTxtView; each onReload call runs that view's reload for
 * it.
 */
package unnamed;

import cn.zhui.client3107867.view.CListGridImgTxtView;

public final class GridReloadCallback implements ReloadCallback {
	
	private CListGridImgTxtView view;
	
	public GridReloadCallback(CListGridImgTxtView listView) {
		view = listView;
	}
	
	@Override
	public final void onReload() {
		CListGridImgTxtView.reload(view);
	}
}
