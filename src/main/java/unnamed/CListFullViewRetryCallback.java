/*
 * Retry callback under the reload interface; each onReload reloads the bound CListFullView, the
 * same call the reload callback makes.
 */
package unnamed;

import cn.zhui.client3107867.view.CListFullView;

public final class CListFullViewRetryCallback implements ReloadCallback {
	
	private CListFullView view;
	
	public CListFullViewRetryCallback(CListFullView listView) {
		view = listView;
	}
	
	@Override
	public final void onReload() {
		CListFullView.reload(view);
	}
}
