package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.main;

/**
 * Shows a content load failure with retry and cancel buttons.
 */
public final class LoadErrorTask
    implements Runnable
{

    public LoadErrorTask(main main1, Exception exception)
    {
        activity = main1;
        error = exception;
    }

    @Override
    public final void run()
    {
        (new AlertDialog.Builder(activity)).setIcon(0x7f0200a8).setTitle(0x7f070028).setMessage(error.getMessage()).setPositiveButton(0x7f070027, new LoadRetryListener(this)).setNegativeButton(0x7f07005b, new LoadCancelListener(this)).show();
    }

    /**
     * Read by the button listeners to reach the activity.
     */
    final main activity;
    private Exception error;
}
