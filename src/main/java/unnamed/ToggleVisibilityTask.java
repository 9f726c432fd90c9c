package unnamed;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.main;

/**
 * Swaps which of two views is shown, based on the text of the state object.
 */
public final class ToggleVisibilityTask
    implements Runnable
{

    public ToggleVisibilityTask(main main1, Object obj)
    {
        activity = main1;
        state = obj;
    }

    @Override
    public final void run()
    {
        // Any state other than "hide", including one whose text differs only in case, shows the
        // first view; a null state throws.
        if ("hide".equals(state.toString()))
        {
            activity.findViewById(R.id.main_loading).setVisibility(8);
            activity.findViewById(R.id.main_loaded).setVisibility(0);
            return;
        } else
        {
            activity.findViewById(R.id.main_loading).setVisibility(0);
            activity.findViewById(R.id.main_loaded).setVisibility(8);
            return;
        }
    }

    private main activity;
    private Object state;
}
