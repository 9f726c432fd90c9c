package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class CartEntryClickListener implements View.OnClickListener {

	CartEntryClickListener(CartItemAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
