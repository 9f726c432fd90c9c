package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class GroupRemoveListener implements View.OnClickListener {

	GroupRemoveListener(CartItemAdapter adapter, CartEntry entry) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
