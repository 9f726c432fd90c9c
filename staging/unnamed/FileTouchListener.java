package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class FileTouchListener implements View.OnTouchListener {

	FileTouchListener(FileListAdapter adapter, int position) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		throw new UnsupportedOperationException();
	}
}
