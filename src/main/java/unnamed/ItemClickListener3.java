package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3107867.main;

/**
 * Opens the group at the tapped position, for item clicks from any view but the main list.
 */
public final class ItemClickListener3
    implements android.widget.AdapterView.OnItemClickListener
{

    public ItemClickListener3(main main1)
    {
        activity = main1;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Positions past the group list are ignored; the main list has its own handling.
        if (adapterview != main.getListView(activity) && main.getActionPage(activity).groups.size() > i)
        {
            // A multi-action group opens its first action with the group attached; an empty group
            // does nothing.
            if (((ActionGroup)main.getActionPage(activity).groups.get(i)).actions.size() > 1)
            {
                InnerItem inneritem = new InnerItem(true, (ActionGroup)main.getActionPage(activity).groups.get(i), null);
                ActionItem actionitem2 = (ActionItem)((ActionGroup)main.getActionPage(activity).groups.get(i)).actions.get(0);
                ActionDispatcher.launchAction(activity, actionitem2, inneritem);
            } else
            if (((ActionGroup)main.getActionPage(activity).groups.get(i)).actions.size() == 1)
            {
                ActionItem actionitem = (ActionItem)((ActionGroup)main.getActionPage(activity).groups.get(i)).actions.get(0);
                ActionDispatcher.launchAction(activity, actionitem, null);
            }
        }
    }

    private main activity;
}
