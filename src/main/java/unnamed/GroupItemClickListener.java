/*
 * Opens the action group at the tapped position in any list other than the activity's main list. A
 * group with several actions launches its first action along with an item that wraps the whole
 * group. A single-action group launches that action alone, and an empty group does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3107867.main;

public final class GroupItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    public GroupItemClickListener(main activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // The size check makes a position past the last group do nothing: with 5 groups, position
        // 5 is ignored.
        if (parent != main.getListView(activity) && main.getActionPage(activity).groups.size() > position)
        {
            if (main.getActionPage(activity).groups.get(position).actions.size() > 1)
            {
                InnerItem innerItem = new InnerItem(true, main.getActionPage(activity).groups.get(position), null);
                ActionItem firstAction = main.getActionPage(activity).groups.get(position).actions.get(0);
                ActionDispatcher.launchAction(activity, firstAction, innerItem);
            } else
            if (main.getActionPage(activity).groups.get(position).actions.size() == 1)
            {
                ActionItem action = main.getActionPage(activity).groups.get(position).actions.get(0);
                ActionDispatcher.launchAction(activity, action, null);
            }
        }
    }

    private main activity;
}
