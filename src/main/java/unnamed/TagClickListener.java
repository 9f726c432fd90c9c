/*
 * Tag tap: it makes the tag's action the grid view's current action and asks the grid view to
 * reload.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CListGridView;

final class TagClickListener implements View.OnClickListener {
    private TagListAdapter adapter;
    private ActionItem action;

    TagClickListener(TagListAdapter tagListAdapter, ActionItem action) {
        this.adapter = tagListAdapter;
        this.action = action;
    }

    public final void onClick(View v) {
    	CListGridView.setCurrentAction(adapter.view, action);
        CListGridView.reload(adapter.view);
    }
}
