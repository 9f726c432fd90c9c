/*
 * On click, runs the first action of the given collection through the ActionView, passing the
 * view's own action item parameter; an empty collection makes get(0) throw.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.ActionView;

public final class ActionShareListener implements View.OnClickListener {
	
	private ActionView actionView;
	private ActionCollection collection;
	
	public ActionShareListener(ActionView view, ActionCollection actionCollection) {
		actionView = view;
		collection = actionCollection;
	}
	
	@Override
	public final void onClick(View v) {
		ActionView.performAction(actionView, ActionView.accessActivity(actionView), collection.actions.get(0), ActionView.accessActionItem(actionView).actionParam);
	}
}
