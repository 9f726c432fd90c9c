/*
 * Posted to the product page's handler after the server refused a reply: shows the server's
 * message on the page and leaves the typed text as it was.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopDetailPageView;

final class ReplySendFailureRunnable
  implements Runnable
{
  private ReplySendTask outer;
  private ReplySendResult item;

  ReplySendFailureRunnable(ReplySendTask task, ReplySendResult item)
  {
    this.outer = task;
    this.item = item;
  }

  @Override
  public final void run()
  {
    WeShopDetailPageView.showMessage(this.outer.listener.view, WeShopDetailPageView.getActivity(this.outer.listener.view), this.item.status.message);
  }
}
