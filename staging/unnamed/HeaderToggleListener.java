package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class HeaderToggleListener implements View.OnClickListener {

	HeaderToggleListener(CartItemAdapter adapter, int position) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
