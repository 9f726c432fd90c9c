package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.zhui.client3107867.view.ModulePageView;

public final class ModulePageChoiceListener implements DialogInterface.OnClickListener {
	private ModulePageView view;
	private ActionPage result;
	private Context context;
	private CharSequence items[];
	
	public ModulePageChoiceListener(ModulePageView view, ActionPage result, Context context, CharSequence items[]) {
		this.view = view;
		this.result = result;
		this.context = context;
		this.items = items;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int index) {
		// An index below the action count launches that action. The index just past them reloads
		// the page, but only when noRetry is false. Later indexes do nothing.
		if (index < this.result.actions.size()) {
			ActionDispatcher.launchAction(this.context, this.result.actions.get(index), null);
		} else if (index == this.result.actions.size() && !this.result.noRetry) {
			new Thread(ModulePageView.getLoadRunnable(this.view)).start();
		}
	}
}
