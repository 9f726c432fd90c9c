/*
 * Handles a click in a choice dialog whose entries are a result's actions. An action's index
 * dispatches that action through ActionDispatcher. The index just past the actions restarts the
 * grid view's load task on a new thread, unless the result sets noRetry.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.zhui.client3107867.view.CListGridView;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {

    private ActionPage result;
    private Context context;
    private CharSequence[] choices;
    private CListGridView view;

    public ChoiceClickListener(CListGridView view,ActionPage result, Context context,CharSequence[] choicesArrays) {
        this.view=view;
    	this.result = result;
        this.context=context;
        this.choices=choicesArrays;
    }

    /**
     * Indexes below the action count launch that action; the next index is a retry unless
     * noRetry is set.
     */
    public final void onClick(DialogInterface dialog, int which) {
        // Example: with three actions, indexes 0 to 2 launch actions, and index 3 is the retry
        // entry.
        if (which < this.result.actions.size()) {
            ActionDispatcher.launchAction(this.context, this.result.actions.get(which), null);
        } else if ((which == this.result.actions.size()) && (!this.result.noRetry)) {
			new Thread(CListGridView.getLoadTask(view)).start();   	
        } else {
        	CharSequence[] choices = this.choices;
		}
    }
}
