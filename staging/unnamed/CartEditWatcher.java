package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class CartEditWatcher implements TextWatcher {

	CartEditWatcher(CartAdapter adapter, CartGroup group) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		throw new UnsupportedOperationException();
	}
}
