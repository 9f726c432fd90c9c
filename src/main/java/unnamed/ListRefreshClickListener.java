/*
 * Click handler that tells its XListView to start loading more entries.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.component.XListView;

public final class ListRefreshClickListener
  implements View.OnClickListener
{
  private XListView listView;

  public ListRefreshClickListener(XListView listView)
  {
    this.listView = listView;
  }

  public final void onClick(View view)
  {
    this.listView.startLoadMore();
  }
}
