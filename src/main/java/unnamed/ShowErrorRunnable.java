/*
 * Posted to the UI thread by CatalogItemSelectedListener when loading options throws; it shows the
 * exception message in a long toast on the view's activity.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.view.ActionView;

final class ShowErrorRunnable
  implements Runnable
{
  ShowErrorRunnable(CatalogItemSelectedListener catalogItemSelectedListener, Exception e)
  {
    this.listener = catalogItemSelectedListener;
    this.error = e;
  }

  public final void run()
  {
    Toast.makeText(ActionView.accessActivity(listener.view), this.error.getMessage(), Toast.LENGTH_LONG).show();
  }

  private Exception error;
  private CatalogItemSelectedListener listener;
}
