/*
 * Runs on the UI thread through the view's handler. It hides the loading view and sets the five
 * order-count badges from one fetched result: pending payment, pending shipment, shipped, pending
 * review and refund.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopUserInfoView;

final class OrderCountUpdateTask
  implements Runnable
{
  private OrderCountResult result;
  /**
   * Kept only to reach the user info view through task.userInfoView.
   */
  private OrderCountFetchTask task;

  OrderCountUpdateTask(OrderCountFetchTask task, OrderCountResult result)
  {
    this.task = task;
    this.result = result;
  }

  // Shows a badge for every order count above zero and hides the rest.
  @Override
  public final void run()
  {
    // The loading view is hidden first, whatever the counts are.
    WeShopUserInfoView.getLoadingView(this.task.userInfoView).setVisibility(View.GONE);
    // Zero or negative counts hide the badge instead of showing "0".
    if (this.result.pendingPaymentCount > 0)
    {
      WeShopUserInfoView.getPendingPaymentBadge(this.task.userInfoView).setVisibility(View.VISIBLE);
      // Concatenating with "" turns the int into its decimal text, e.g. 3 becomes "3"; setText
      // with an int would instead look up a string resource.
      WeShopUserInfoView.getPendingPaymentBadge(this.task.userInfoView).setText("" + this.result.pendingPaymentCount);
    }
    else
    {
      WeShopUserInfoView.getPendingPaymentBadge(this.task.userInfoView).setVisibility(View.GONE);
    }
    // The remaining four counts follow the same rule, each with its own badge.
    if (this.result.pendingShipmentCount > 0)
    {
      WeShopUserInfoView.getPendingShipmentBadge(this.task.userInfoView).setVisibility(View.VISIBLE);
      WeShopUserInfoView.getPendingShipmentBadge(this.task.userInfoView).setText("" + this.result.pendingShipmentCount);
    }
    else
    {
      WeShopUserInfoView.getPendingShipmentBadge(this.task.userInfoView).setVisibility(View.GONE);
    }
    if (this.result.shippedCount > 0)
    {
      WeShopUserInfoView.getShippedBadge(this.task.userInfoView).setVisibility(View.VISIBLE);
      WeShopUserInfoView.getShippedBadge(this.task.userInfoView).setText("" + this.result.shippedCount);
    }
    else
    {
      WeShopUserInfoView.getShippedBadge(this.task.userInfoView).setVisibility(View.GONE);
    }
    if (this.result.pendingReviewCount > 0)
    {
      WeShopUserInfoView.getPendingReviewBadge(this.task.userInfoView).setVisibility(View.VISIBLE);
      WeShopUserInfoView.getPendingReviewBadge(this.task.userInfoView).setText("" + this.result.pendingReviewCount);
    }
    else
    {
      WeShopUserInfoView.getPendingReviewBadge(this.task.userInfoView).setVisibility(View.GONE);
    }
    if (this.result.refundCount > 0)
    {
      WeShopUserInfoView.getRefundBadge(this.task.userInfoView).setVisibility(View.VISIBLE);
      WeShopUserInfoView.getRefundBadge(this.task.userInfoView).setText("" + this.result.refundCount);
    }
    else
    {
      WeShopUserInfoView.getRefundBadge(this.task.userInfoView).setVisibility(View.GONE);
    }
  }
}
