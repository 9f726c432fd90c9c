/*
 * Close-button handler for the action error dialog: it goes from the error task to its load
 * runnable to reach the view, then finishes that view's activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.ActionView;

final class ErrorDialogCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    ErrorDialogCancelListener(ActionErrorTask task)
    {
        parent = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ActionView.accessActivity(parent.parent.actionView).finish();
    }

    private ActionErrorTask parent;
}
