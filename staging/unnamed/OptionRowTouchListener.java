package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class OptionRowTouchListener implements View.OnTouchListener {

	OptionRowTouchListener(OptionListAdapter adapter, int position) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		throw new UnsupportedOperationException();
	}
}
