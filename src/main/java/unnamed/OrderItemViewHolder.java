package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a goods row's child views of the order detail list. The adapter argument is not kept.
 */
public final class OrderItemViewHolder {
	/**
	 * All fields stay null until the adapter assigns them after it inflates a goods row.
	 */
	ImageView goodsImage;
	TextView labelText;
	TextView nameText;
	TextView optionText;
	TextView priceText;
	TextView quantityText;
	TextView firstActionButton;
	TextView secondActionButton;

	OrderItemViewHolder(WeShopOrderAdapter adapter) {
	}
}
