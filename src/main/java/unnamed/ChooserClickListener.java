package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * The action chooser's list (see ActionDispatcher.showActionChooser): an entry opens its action; the
 * last entry, Cancel, opens nothing. The dialog closes itself after either.
 */
public final class ChooserClickListener implements DialogInterface.OnClickListener {

	private Activity activity;
	private ArrayList<ActionItem> actions;
	private InnerItem innerItem;

	/**
	 * The entries' texts are not kept; the position alone picks the action.
	 */
	public ChooserClickListener(CharSequence[] items, Activity activity, ArrayList<ActionItem> actions, InnerItem innerItem) {
		this.activity = activity;
		this.actions = actions;
		this.innerItem = innerItem;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Positions past the action list are the trailing Cancel entry: with three actions, which
		// 3 is Cancel.
		if (which < actions.size()) {
			ActionDispatcher.launchAction(activity, actions.get(which), innerItem);
		}
	}
}
