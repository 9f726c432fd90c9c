/*
 * Click listener that calls the given menu bar's toggleMenu on every click of the view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.BaseMenuBar;

public final class MenuBarClickListener implements View.OnClickListener {
	
	private BaseMenuBar menuBar;
	
	public MenuBarClickListener(BaseMenuBar bar) {
		menuBar = bar;
	}
	
	@Override
	public final void onClick(View v) {
		menuBar.toggleMenu();
	}
}
