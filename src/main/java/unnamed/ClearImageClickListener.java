/*
 * Clears the attached file of an ActionView: the stored file URI becomes null, the pick control is
 * shown again and the file info view is hidden.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import cn.zhui.client3107867.view.ActionView;

public final class ClearImageClickListener
  implements View.OnClickListener
{
  private ActionView view;

  public ClearImageClickListener(ActionView actionView)
  {
    this.view = actionView;
  }

  public final void onClick(View v)
  {
    ActionView.accessSetFileUri(this.view, (Uri) null);
    ActionView.accessFilePickView(this.view).setVisibility(View.VISIBLE);
    ActionView.accessFileInfoView(this.view).setVisibility(View.GONE);
  }
}
