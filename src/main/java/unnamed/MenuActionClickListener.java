package unnamed;

import android.view.View;

/**
 * A server action in the menu bar list: closes the menu and opens the action.
 */
final class MenuActionClickListener implements View.OnClickListener {

	private ActionListAdapter adapter;
	private ActionItem item;

	MenuActionClickListener(ActionListAdapter listAdapter, ActionItem item) {
		adapter = listAdapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// Closes the menu before launching the action, with a null third argument.
		adapter.menuBar.toggleMenu();
		ActionDispatcher.launchAction(adapter.activity, item, null);
	}
}
