package unnamed;

import android.view.View;

/**
 * A product row's first button in an order's detail: runs the line's first action (such as a
 * dispute, which reports back to the detail).
 */
final class FirstActionClickListener implements View.OnClickListener {
	private WeShopOrderAdapter adapter;
	private OrderItem item;

	FirstActionClickListener(WeShopOrderAdapter adapter, OrderItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// Only the first action is used. The line needs at least one action, or get(0) throws.
		ActionDispatcher.launchAction(adapter.activity, item.actions.get(0), null);
	}
}
