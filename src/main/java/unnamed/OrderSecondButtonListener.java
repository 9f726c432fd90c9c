package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * An order row's second button: asks whether to run the order's second action (such as cancel,
 * a refund or the receipt), which OrderSecondActionConfirmListener then runs.
 */
final class OrderSecondButtonListener implements View.OnClickListener {
	MyOrderAdapter adapter;
	OrderGroup group;

	OrderSecondButtonListener(MyOrderAdapter adapter, OrderGroup group) {
		this.adapter = adapter;
		this.group = group;
	}

	@Override
	public final void onClick(View v) {
		// The message formats the second action's title and the order id, so the order needs at
		// least two actions. Cancel goes to MyOrderDismissListener.
		new AlertDialog.Builder(adapter.activity)
				.setMessage(adapter.activity.getString(R.string.order_action_confirm, group.actions.get(1).title, group.id))
				.setPositiveButton(R.string.dialog_ok, new OrderSecondActionConfirmListener(this))
				.setNegativeButton(R.string.cancel, new MyOrderDismissListener(adapter.orderView)).show();
	}
}
