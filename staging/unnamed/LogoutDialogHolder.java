package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class LogoutDialogHolder implements View.OnClickListener {

	OptionListAdapter adapter;

	LogoutDialogHolder(OptionListAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
