/*
 * Routes a click in a choice dialog by its index, checked against the page's action list and the
 * choice array.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.ActionView;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
	
	private ActionView actionView;
	private ActionPage actionData;
	private CharSequence[] choices;
	
	public ActionDialogListener(ActionView view, ActionPage actionPage, CharSequence[] sequences) {
		actionView = view;
		actionData = actionPage;
		choices = sequences;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// An index below the action count launches that action. The next index reloads on a new
		// thread unless noRetry is set. Otherwise only the last choice finishes the activity. With
		// 3 actions and 5 choices, index 3 retries and index 4 exits.
		if (which < actionData.actions.size()) {
			ActionItem action = actionData.actions.get(which);
			ActionDispatcher.launchAction(ActionView.accessActivity(actionView), action, null);
		} else if (which == actionData.actions.size() && !actionData.noRetry) {
			ActionView.getProgressDialog(actionView).show();
			new Thread(ActionView.getLoadRunnable(actionView)).start();
		} else if (which == choices.length-1) {
			ActionView.accessActivity(actionView).finish();
		}
	}
}
