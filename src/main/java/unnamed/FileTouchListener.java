package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Marks a file row while it is pressed and gives it back its stripe after; the tap itself goes on
 * to the row's click listener.
 */
final class FileTouchListener implements View.OnTouchListener {

	private int position;

	/** The adapter argument is not stored. */
	FileTouchListener(FileListAdapter adapter, int position) {
		this.position = position;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources().getColor(R.color.file_row_pressed));
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Restores the stripe by row parity: odd positions get ROWSEVEN, even ones ROWEIGHT.
			v.setBackgroundColor(v.getResources().getColor(position % 2 == 1 ? R.color.ROWSEVEN : R.color.ROWEIGHT));
		}
		// Returning false leaves the event unconsumed, so the row's click still fires.
		return false;
	}
}
