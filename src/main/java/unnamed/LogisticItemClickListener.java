/*
 * Selects one logistics entry when tapped. Every item in the list is deselected and the clicked
 * action is marked. The list is then redrawn, and a background query for that entry's data starts.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopLogisticView;

import java.util.List;

public final class LogisticItemClickListener implements View.OnClickListener {
    final WeShopLogisticView pageView;
    final ActionItem action;
    private List list;

    public LogisticItemClickListener(WeShopLogisticView pageView, List list, ActionItem action) {
        this.pageView = pageView;
        this.list = list;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < list.size(); i++) {
            ((ActionItem) list.get(i)).selected = false;
        }

        action.selected = true;
        // Redrawing comes before the query, so the new selection shows while the request runs.
        pageView.refreshList(list, WeShopLogisticView.getListContainer(pageView));
        (new Thread(new LogisticQueryRunnable(this))).start();
    }
}
