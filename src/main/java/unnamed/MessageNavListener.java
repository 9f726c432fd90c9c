package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.BaseActivity;

/**
 * Menu entry that closes the menu and opens the user's messages (the history with the user last
 * written with).
 */
final class MessageNavListener implements View.OnClickListener {
	private ActionListAdapter adapter;

	MessageNavListener(ActionListAdapter listAdapter) {
		adapter = listAdapter;
	}

	@Override
	public final void onClick(View v) {
		adapter.menuBar.toggleMenu();
		ActionItem messages = new ActionItem();
		// Built here, not taken from the server; only type and page type are set, and the other
		// fields keep their defaults.
		messages.type = 10;
		messages.pageType = BaseActivity.PAGE_MESSAGES;
		Intent intent = new Intent(adapter.activity, BaseActivity.class);
		intent.putExtra("ActionItem", messages);
		adapter.activity.startActivity(intent);
	}
}
