package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.view.WeShopCartView;

/**
 * Holds the views of CartItemAdapter's two row kinds. Only the fields of the inflated kind are set;
 * the adapter reads a null one as a row of the other kind. The view argument is not kept.
 */
public final class CartItemAdapterHolder {
	TextView idText;
	ImageView icon;
	LinearLayout checkArea;
	LinearLayout removeArea;
	ImageView productImage;
	TextView nameText;
	TextView subtitleText;
	TextView priceText;
	TextView extraText;
	TextView actionText;
	TextView groupTitleText;

	/**
	 * Every field starts null and is assigned by code outside this class.
	 */
	CartItemAdapterHolder(WeShopCartView view) {
	}
}
