/*
 * Applies a SubmitResult to the order submit view reached through parent.parent.view. On success
 * it applies the result, then swaps a new shipping fee and coupon value into the running total: it
 * subtracts the old value, stores the new one, adds it back, and re-renders the total with the
 * currency symbol and two decimals. On failure it shows the status message instead.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopOrderSubmitView;

final class SubmitPriceUpdater implements Runnable
{
    private ReceiverPriceLoadRunnable parent;
    private SubmitResult result;

    SubmitPriceUpdater(ReceiverPriceLoadRunnable p, SubmitResult m) {       
        parent = p;
        result = m;
    }

    public final void run() {
        // Success path; the fee and coupon updates below only run after applySubmitResult.
        if (result.status.success) {
            WeShopOrderSubmitView.applySubmitResult(parent.parent.view, result);
        
            // Only a present, non-empty selected shipping value replaces the fee, e.g. total 100
            // with old fee 10 and new value 15 gives 90, then 105, shown as the symbol and 105.00.
            if (result.shipping.count > 0 && result.shipping.selected != null &&
                result.shipping.selected.value != null && !result.shipping.selected.value.equals("")) {
                // The old fee leaves the total before being overwritten; without this step it
                // would be counted twice.
                WeShopOrderSubmitView.subtractFromTotal(parent.parent.view, WeShopOrderSubmitView.getShippingFee(parent.parent.view));
                WeShopOrderSubmitView.setShippingFee(parent.parent.view, 
                                            Double.parseDouble(result.shipping.selected.value));
                WeShopOrderSubmitView.addToTotal(parent.parent.view, WeShopOrderSubmitView.getShippingFee(parent.parent.view));
                WeShopOrderSubmitView.getTotalPriceText(parent.parent.view).setText(WeShopOrderSubmitView.getCurrencySymbol(parent.parent.view) + 
                                                   String.format("%.2f",
                                                   WeShopOrderSubmitView.getTotalPrice(parent.parent.view)));
            }
        
            if (result.coupon != null && result.coupon.selected != null) {
                // An empty coupon value leaves the stored coupon amount and the total unchanged; a
                // non-numeric value makes parseDouble throw NumberFormatException.
                if (!result.coupon.selected.value.equals("")) {
                    // The old coupon amount is removed and the new one added to the total as
                    // stored, keeping the total equal to the base plus the current fee and coupon
                    // amount.
                    WeShopOrderSubmitView.subtractFromTotal(parent.parent.view, WeShopOrderSubmitView.getCouponDiscount(parent.parent.view));
                    WeShopOrderSubmitView.setCouponDiscount(parent.parent.view, 
                                                Double.parseDouble(result.coupon.selected.value));
                    WeShopOrderSubmitView.addToTotal(parent.parent.view, WeShopOrderSubmitView.getCouponDiscount(parent.parent.view));
                    WeShopOrderSubmitView.getTotalPriceText(parent.parent.view).setText(WeShopOrderSubmitView.getCurrencySymbol(parent.parent.view) + 
                                                    String.format("%.2f", WeShopOrderSubmitView.getTotalPrice(parent.parent.view)));
                }
            }
        } else {
            // Failure shows the server's status message with the view's activity.
            WeShopOrderSubmitView.showMessage(parent.parent.view, WeShopOrderSubmitView.getActivity(parent.parent.view), result.status.message);
        }
    }
}
