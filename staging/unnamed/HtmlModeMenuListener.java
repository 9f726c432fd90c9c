package unnamed;

import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class HtmlModeMenuListener implements View.OnClickListener {

	HtmlModeLoader loader;

	HtmlModeMenuListener(HtmlModeLoader loader) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onClick(View v) {
		throw new UnsupportedOperationException();
	}
}
