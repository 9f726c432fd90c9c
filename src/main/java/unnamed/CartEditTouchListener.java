package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records the row whose quantity field was touched, so the adapter gives that field focus on the
 * next redraw.
 */
final class CartEditTouchListener implements View.OnTouchListener {
	private CartAdapter adapter;
	private int position;

	CartEditTouchListener(CartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Set on every touch, so only the last touched row keeps the focus mark.
		adapter.selectedPosition = position;
		// Returns false so the touch still reaches the field's own focus and cursor handling.
		return false;
	}
}
