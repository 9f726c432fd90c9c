/*
 * Opens ImageViewDialogActivity from the ActionView's activity and passes the node's sourceId as
 * the only extra, under the key SourceID.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.ImageViewDialogActivity;
import cn.zhui.client3107867.view.ActionView;

public final class ImagePreviewClickListener
  implements View.OnClickListener
{
  private ActionView view;
  private ActionNode item;

  public ImagePreviewClickListener(ActionView view, ActionNode item)
  {
    this.view = view;
    this.item = item;
  }

  public final void onClick(View v)
  {
    Intent i = new Intent(ActionView.accessActivity(this.view), ImageViewDialogActivity.class);
    i.putExtra("SourceID", item.sourceId);
    ActionView.accessActivity(this.view).startActivity(i);
  }
}
