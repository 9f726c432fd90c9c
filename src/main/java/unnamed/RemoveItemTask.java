/*
 * Removes one entry from a list view's backing entries and then refreshes the display. When
 * nothing is left, the list container is hidden and the empty view shows the list_empty text;
 * otherwise the list adapter is told the data changed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListView;

final class RemoveItemTask implements Runnable {
    private ListItemRemovable owner;

    RemoveItemTask(ListItemRemovable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.source.request.holder.entries.remove(this.owner.source.request.item);
        // The size check comes after the removal, so removing the only remaining entry switches to
        // the empty view.
        if (this.owner.source.request.holder.entries.size() == 0) {
            CListView.getListContainer(this.owner.source.request.holder.listView).setVisibility(View.GONE);
            CListView.getEmptyView(this.owner.source.request.holder.listView).setVisibility(View.VISIBLE);
            ((TextView) this.owner.source.request.holder.listView.findViewById(R.id.empty_text)).setText(this.owner.source.request.holder.context
                    .getResources().getString(R.string.list_empty));
        } else {
            CListView.getListAdapter(this.owner.source.request.holder.listView).notifyDataSetChanged();
        }
    }
}
