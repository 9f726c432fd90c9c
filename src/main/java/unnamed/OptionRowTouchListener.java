package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.R;

/**
 * Marks an option row while it is pressed; the touch goes on to the row's click.
 */
final class OptionRowTouchListener implements View.OnTouchListener {

	/**
	 * The adapter and position arguments are not kept; the same listener behaves the same for
	 * every row.
	 */
	OptionRowTouchListener(OptionListAdapter adapter, int position) {
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundResource(R.color.option_row_pressed);
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Resource 0 clears the pressed colour on release or cancel.
			v.setBackgroundResource(0);
		}
		// Returning false leaves the touch unconsumed, so the row's click still fires.
		return false;
	}
}
