/*
 * Shows the main activity's load failure as an alert with the exception message. Retry restarts
 * the activity's load task, and the other button, labelled to exit the app, is handled by a
 * separate listener.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.main;

public final class LoadErrorTask
    implements Runnable
{

    public LoadErrorTask(main activity, Exception error)
    {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run()
    {
        (new AlertDialog.Builder(activity)).setIcon(R.drawable.ic_dialog_alert).setTitle(R.string.alert_title).setMessage(error.getMessage()).setPositiveButton(R.string.retry, new LoadRetryListener(this)).setNegativeButton(R.string.exit_app, new LoadExitListener(this)).show();
    }

    final main activity;
    private Exception error;
}
