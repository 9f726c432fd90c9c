/*
 * Shows the given page on the parent task's ActionView, then sets that view's busy flag to true.
 */
package unnamed;

import cn.zhui.client3107867.view.ActionView;

final class ActionFailureTask
    implements Runnable
{

    ActionFailureTask(ActionLoadRunnable task, ActionPage page)
    {
        parent = task;
        result = page;
    }

    @Override
    public final void run()
    {
        parent.actionView.showPage(result);
        ActionView.setBusy(parent.actionView, Boolean.valueOf(true));
    }

    private ActionPage result;
    private ActionLoadRunnable parent;
}
