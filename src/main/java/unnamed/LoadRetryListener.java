/*
 * Retry handler for the startup load error. It sets the activity's loading flag before starting
 * the load task on a new thread; the location listener checks that same flag before starting a
 * load.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.main;

final class LoadRetryListener
    implements android.content.DialogInterface.OnClickListener
{

    LoadRetryListener(LoadErrorTask task)
    {
        parent = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ApiClient.log("loadContent Start 4");
        main.setLoading(parent.activity, true);
        (new Thread(main.getLoadTask(parent.activity))).start();
    }

    private LoadErrorTask parent;
}
