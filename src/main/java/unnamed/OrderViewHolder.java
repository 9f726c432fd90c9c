/*
 * Holds the eight child views of one order row so that MyOrderAdapter can rebind a recycled row
 * without new lookups. The constructor argument is ignored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3107867.view.WeShopMyOrderView;

/**
 * 我的订单项视图暂存类
 *
 */
public final class OrderViewHolder {
	TextView titleView;
	ImageView imageView;
	TextView subtitleView;
	TextView priceView;
	TextView amountView;
	TextView countView;
	TextView firstButton;
	TextView secondButton;
	
	OrderViewHolder(WeShopMyOrderView orderView) {
	}
}
