/*
 * Removes the chosen photo from an ActionView by nulling its photo URI, clearing the preview
 * bitmap and hiding the delete control.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import cn.zhui.client3107867.view.ActionView;

public final class ClearPhotoClickListener
  implements View.OnClickListener
{
  private ActionView view;

  public ClearPhotoClickListener(ActionView view)
  {
    this.view = view;
  }

  public final void onClick(View v)
  {
    ActionView.accessSetPhotoUri(this.view, (Uri) null);
    ActionView.accessPhotoHolder(this.view).imageView.setImageBitmap(null);
    ActionView.accessPhotoHolder(this.view).deleteView.setVisibility(View.GONE);
  }
}
