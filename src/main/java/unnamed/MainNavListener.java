/*
 * Home menu click: toggles the menu bar, then starts the main activity with clear-top and
 * single-top flags. An existing instance is brought forward and the activities above it are
 * closed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.main;

final class MainNavListener implements View.OnClickListener {
	
	private ActionListAdapter adapter;
	
	MainNavListener(ActionListAdapter listAdapter) {
		adapter = listAdapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.menuBar.toggleMenu();
		Intent newIntent = new Intent(adapter.activity, main.class);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		adapter.activity.startActivity(newIntent);
	}	
}
