package unnamed;

import android.view.View;

/**
 * A product row's second button in an order's detail: runs the line's second action.
 */
final class SecondActionClickListener implements View.OnClickListener {
	private WeShopOrderAdapter adapter;
	private OrderItem item;

	SecondActionClickListener(WeShopOrderAdapter adapter, OrderItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// The line needs at least two actions; index 1 is the second.
		ActionDispatcher.launchAction(adapter.activity, item.actions.get(1), null);
	}
}
