/*
 * Switches the main activity between its loading view and its loaded view. A state whose string
 * form is "hide" shows the loaded content, and any other value shows the loading view again. A
 * null state throws on toString.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.main;

public final class ToggleVisibilityTask
    implements Runnable
{

    public ToggleVisibilityTask(main activity, Object state)
    {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void run()
    {
        if ("hide".equals(state.toString()))
        {
            activity.findViewById(R.id.main_loading).setVisibility(View.GONE);
            activity.findViewById(R.id.main_loaded).setVisibility(View.VISIBLE);
            return;
        } else
        {
            activity.findViewById(R.id.main_loading).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.main_loaded).setVisibility(View.GONE);
            return;
        }
    }

    private main activity;
    private Object state;
}
