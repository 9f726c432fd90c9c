/*
 * Posted by CatalogItemSelectedListener when the server reports failure; it shows the given status
 * message in a long toast on the ActionView's activity.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.view.ActionView;

final class ShowToastRunnable
  implements Runnable
{
  ShowToastRunnable(CatalogItemSelectedListener catalogItemSelectedListener, String message)
  {
    this.listener = catalogItemSelectedListener;
    this.message = message;
  }

  public final void run()
  {
    Toast.makeText(ActionView.accessActivity(listener.view), message, Toast.LENGTH_LONG).show();
  }

  private String message;
  private CatalogItemSelectedListener listener;
}
