package unnamed;

import android.widget.TextView;

/**
 * Holds the summary row's child views of the order detail list. The adapter argument is not kept.
 */
public final class OrderSummaryViewHolder {
	/**
	 * All fields stay null until the adapter fills them after inflating.
	 */
	TextView titleText;
	TextView descriptionText;
	TextView buttonText;
	TextView receiverText;
	TextView addressText;

	OrderSummaryViewHolder(WeShopOrderAdapter adapter) {
	}
}
