/*
 * Passes an order list result to the order view, which displays it through showOrder.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopMyOrderView;

public class OrderViewHelper {
	public final WeShopMyOrderView view;

	public OrderViewHelper(WeShopMyOrderView view) {
		this.view = view;
	}

	public void handleItem(final OrderListResult item) {
		view.showOrder(item);
	}
}
