package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class OrderItemClickListener implements View.OnClickListener {

	OrderItemClickListener(MyOrderAdapter adapter, OrderGroup group) {
		throw new UnsupportedOperationException();
	}

	OrderItemClickListener(WeShopOrderAdapter adapter, OrderItem item) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
