package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class ItemRemoveListener implements View.OnClickListener {

	ItemRemoveListener(CartItemAdapter adapter, CartEntry entry, int position) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
