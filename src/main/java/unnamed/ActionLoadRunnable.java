/*
 * Runs off the UI thread to fetch an action page for the view's current action item, stores it on
 * the view, then dismisses the progress dialog. A failed status or a thrown exception is handed to
 * the view's handler as a task, so the alerts are built on the UI thread. Success calls back into
 * the view directly from this thread.
 */
package unnamed;

import cn.zhui.client3107867.view.ActionView;

public final class ActionLoadRunnable implements Runnable
{
    final ActionView actionView;

    public ActionLoadRunnable(ActionView view)
    {
        actionView = view;
    }

    @Override
    public final void run()
    {
        try
        {
            ActionView.setActionPage(actionView, ApiClient.requestAction(ActionView.accessActivity(actionView), ActionView.accessActionItem(actionView).zid, ActionView.accessActionItem(actionView).actionId, ActionView.accessActionItem(actionView).sourceId, ActionView.accessActionItem(actionView).actionParam, ActionView.accessActionItem(actionView), false));
            ActionView.getProgressDialog(actionView).dismiss();
            if (!ActionView.accessActionCollection(actionView).status.success)
            {
                ActionPage status = ActionView.accessActionCollection(actionView).status;
                actionView.handler.post(new ActionFailureTask(this, status));
                return;
            } else
            {
                ActionView.onRequestSucceeded(actionView);
                ActionView.setBusy(actionView, Boolean.valueOf(true));
                return;
            }
        } catch (Exception exception)
        {
            // The progress dialog is dismissed on this path too, before the error task lets the
            // user retry or close.
            ActionView.getProgressDialog(actionView).dismiss();
            actionView.handler.post(new ActionErrorTask(this, exception));
            return;
        }
    }
}
