/*
 * Runs the menu bar's refresh entry when this row is tapped, and does nothing if the bar has no
 * refresh listener set.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.BaseMenuBar;

final class RefreshNavListener implements View.OnClickListener {
	
	private ActionListAdapter adapter;
	
	RefreshNavListener(ActionListAdapter listAdapter) {
		adapter = listAdapter;
	}

	@Override
	public final void onClick(View v) {
		if (BaseMenuBar.getRefreshListener(adapter.menuBar) != null) 
			BaseMenuBar.getRefreshListener(adapter.menuBar).onRefresh();
	}	
}
