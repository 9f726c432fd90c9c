/*
 * Shows, on the UI thread, an alert with a failed action request's exception message. The retry
 * button restarts the load and the close button finishes the activity. Both buttons reach the
 * shared view through the parent runnable.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ActionView;

final class ActionErrorTask
    implements Runnable
{

    ActionErrorTask(ActionLoadRunnable task, Exception exception)
    {
        parent = task;
        error = exception;
    }

    @Override
    public final void run()
    {
        // Any failure while building or showing the dialog is swallowed, and the busy flag below
        // is then not set.
        try
        {
            (new AlertDialog.Builder(ActionView.accessActivity(parent.actionView))).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title).setMessage(error.getMessage()).setPositiveButton(R.string.retry, new ErrorDialogRetryListener(this)).setNegativeButton(R.string.close, new ErrorDialogCancelListener(this)).show();
            ActionView.setBusy(parent.actionView, Boolean.valueOf(true));
            return;
        }
        catch (Exception exception)
        {
            return;
        }
    }

    final ActionLoadRunnable parent;
    private Exception error;
}
