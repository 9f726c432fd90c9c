/*
 * Passes an activity result to an ActionView: once the view is loaded the result is handled at
 * once, and before that the codes and data are stored on the view with a pending flag so the
 * layout-building step can replay them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import cn.zhui.client3107867.view.ActionView;

public final class ActionActivityResultListener
        implements ActivityResultCallback
{
    public ActionActivityResultListener(ActionView actionView)
    {
        this.view = actionView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only RESULT_OK results are handled; others are dropped.
        if(resultCode == Activity.RESULT_OK)
        if(!ActionView.accessIsLoaded(view))
        {
            ActionView.accessSetPendingRequestCode(view, requestCode);
            ActionView.accessSetPendingResultCode(view, resultCode);
            ActionView.accessSetPendingData(view, data);
            ActionView.accessSetHasPendingResult(view, Boolean.valueOf(true));
        } else
        {
            // Clearing the flag first keeps an older stored result from being replayed later.
            ActionView.accessSetHasPendingResult(view, Boolean.valueOf(false));
            view.handleActivityResult(requestCode, resultCode, data);
        }
    }

    private ActionView view;
}
