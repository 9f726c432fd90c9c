/*
 * Retry-button handler for the action error dialog: it shows the view's progress dialog again and
 * starts the view's load runnable on a new thread, so the failed request is repeated.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.ActionView;

final class ErrorDialogRetryListener
    implements android.content.DialogInterface.OnClickListener
{

    ErrorDialogRetryListener(ActionErrorTask task)
    {
        parent = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ActionView.getProgressDialog(parent.parent.actionView).show();
        (new Thread(ActionView.getLoadRunnable(parent.parent.actionView))).start();
    }

    private ActionErrorTask parent;
}
