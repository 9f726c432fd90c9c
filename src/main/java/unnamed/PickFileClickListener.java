/*
 * Opens FileListActivity with isExtends set to true, and its answer comes back to the ActionView's
 * activity under request code 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.FileListActivity;
import cn.zhui.client3107867.view.ActionView;

public final class PickFileClickListener
  implements View.OnClickListener
{
  private ActionView view;

  public PickFileClickListener(ActionView view)
  {
    this.view = view;
  }

  public final void onClick(View v)
  {
    Intent i = new Intent(v.getContext(), FileListActivity.class);
    i.putExtra("isExtends", true);
    ActionView.accessActivity(this.view).startActivityForResult(i, 3);
  }
}
