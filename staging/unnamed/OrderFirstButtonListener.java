package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class OrderFirstButtonListener implements View.OnClickListener {

	OrderFirstButtonListener(MyOrderAdapter adapter, OrderGroup group) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
