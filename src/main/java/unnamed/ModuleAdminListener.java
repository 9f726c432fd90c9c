package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.OptionListActivity;

/**
 * Menu entry that closes the menu and opens the options screen, where the app is managed.
 */
final class ModuleAdminListener implements View.OnClickListener {
	private ActionListAdapter adapter;

	ModuleAdminListener(ActionListAdapter listAdapter) {
		adapter = listAdapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.menuBar.toggleMenu();
		// The menu is closed first; the options screen then opens as a new activity with no
		// extras.
		adapter.activity.startActivity(new Intent(adapter.activity, OptionListActivity.class));
	}
}
