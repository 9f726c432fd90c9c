package unnamed;

import android.view.View;

/**
 * An order row's first button: runs the order's first action (such as pay, or its logistics).
 */
final class OrderFirstButtonListener implements View.OnClickListener {
	private MyOrderAdapter adapter;
	private OrderGroup group;

	OrderFirstButtonListener(MyOrderAdapter adapter, OrderGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	@Override
	public final void onClick(View v) {
		// Index 0 is read on every tap, so the order's action list must not be empty.
		ActionDispatcher.launchAction(adapter.activity, group.actions.get(0), null);
	}
}
