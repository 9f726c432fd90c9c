/*
 * Click handler for the main icon. With at least one item, it launches the first item, cancels the
 * pending hide task on the shared handler and hides the overlay at once. An empty list does
 * nothing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.main;

final class MainIconClickListener
    implements android.view.View.OnClickListener
{

    MainIconClickListener(MainIconLoadTask task)
    {
        parent = task;
    }

    @Override
    public final void onClick(View view)
    {
        if (parent.items.size() > 0)
        {
            ActionItem firstAction = (ActionItem)parent.items.get(0);
            ActionDispatcher.launchAction(parent.activity, firstAction, null);
            main.getHandler().removeCallbacks(main.getHideTask(parent.activity));
            main.getOverlay(parent.activity).setVisibility(View.GONE);
        }
    }

    private MainIconLoadTask parent;
}
