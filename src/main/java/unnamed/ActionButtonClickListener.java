/*
 * Click handler for a form action button that submits its action item, together with the
 * collection's shared node list, through the ActionView held by the BuildLayoutRunnable that made
 * the button.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.ActionView;

import java.util.ArrayList;

final class ActionButtonClickListener
  implements View.OnClickListener
{
  private ActionItem item;
  private ArrayList list;
  private BuildLayoutRunnable parent;

  ActionButtonClickListener(BuildLayoutRunnable runnable, ActionItem item, ArrayList list)
  {
    this.parent = runnable;
    this.item = item;
    this.list = list;
  }

  public final void onClick(View view)
  {
    ActionView.accessSubmit(this.parent.view, view.getContext(), this.item, this.list);
  }
}
