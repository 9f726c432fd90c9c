/*
 * Tap on a text grid cell: it switches the query to that entry's group and goes back to page 1. It
 * sets reset so the refresh clears the old items, then shows progress and loads on a background
 * thread.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CListGridView;

final class GridItemClickListener
  implements View.OnClickListener
{
  private GridTextAdapter adapter;
  private TextFeedEntry item;

  GridItemClickListener(GridTextAdapter adapter, TextFeedEntry entry)
  {
    this.adapter = adapter;
    this.item = entry;
  }

  public final void onClick(View v)
  {
	CListGridView.setPage(adapter.view, 1);
    CListGridView.getQuery(adapter.view).groupId = item.id;

    CListGridView.setReset(adapter.view,true);

    CListGridView.getProgressDialog(adapter.view).show();
    new Thread(CListGridView.getLoadTask(adapter.view)).start();
  }
}
