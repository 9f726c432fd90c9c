/*
 * Touch listener for a floating button on the HTML-mode page that mirrors HtmlDragTouchListener.
 * It moves the touched view and the back button up or down together, using the same drag state on
 * the activity. A tap without movement opens the full toolbar and hides both floating buttons. If
 * the toolbar is already visible, the tap changes nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.HtmlModeActivity;

final class ToolbarDragTouchListener implements View.OnTouchListener {
	private HtmlModeLoader holder;

	ToolbarDragTouchListener(HtmlModeLoader holder) {
		this.holder = holder;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			HtmlModeActivity.setLastY(this.holder.host.activity,
					(int) event.getRawY());
			HtmlModeActivity.setMoved(this.holder.host.activity, false);
			HtmlModeActivity.setTouching(this.holder.host.activity, true);
			break;
		case MotionEvent.ACTION_MOVE:
			int dy = (int) event.getRawY()
					- HtmlModeActivity.getLastY(this.holder.host.activity);
			int backLeft = HtmlModeActivity.getBackButton(this.holder.host.activity).getLeft();
			int left = view.getLeft();
			int top = dy + view.getTop();
			int backRight = HtmlModeActivity.getBackButton(this.holder.host.activity).getRight();
			int right = view.getRight();
			int bottom = dy + view.getBottom();
			// Only a move beyond 5 pixels from the last recorded Y counts; smaller steps leave
			// lastY as is and add up. For example, lastY 300 and rawY 294 give dy -6, so the view
			// and the back button rise 6 pixels.
			if ((HtmlModeActivity.isTouching(this.holder.host.activity))
					&& ((Math.abs(top - view.getTop()) > 5) || (Math.abs(bottom
							- view.getBottom()) > 5))) {
				// Top is clamped at 0 and bottom at the activity's max bottom, with the height
				// kept.
				if (top < 0) {
					bottom = 0 + view.getHeight();
					top = 0;
				}
				if (bottom > HtmlModeActivity.getMaxBottom(this.holder.host.activity)) {
					bottom = HtmlModeActivity.getMaxBottom(this.holder.host.activity);
					top = bottom - view.getHeight();
				}
				view.layout(left, top, right, bottom);
				HtmlModeActivity.getBackButton(this.holder.host.activity).layout(backLeft, top, backRight, bottom);
				HtmlModeActivity.setLastY(this.holder.host.activity,
						(int) event.getRawY());
				HtmlModeActivity.setMoved(this.holder.host.activity, true);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!HtmlModeActivity.isMoved(this.holder.host.activity)) {
				if (HtmlModeActivity.getToolbar(this.holder.host.activity).getVisibility() != View.VISIBLE) {
					HtmlModeActivity.getToolbar(this.holder.host.activity).setVisibility(View.VISIBLE);
					HtmlModeActivity.getBackButton(this.holder.host.activity).setVisibility(View.GONE);
					HtmlModeActivity.getToolbarButton(this.holder.host.activity).setVisibility(View.GONE);
				}
			}
			// Touching is cleared on every release, whether the gesture was a tap or a drag.
			HtmlModeActivity.setTouching(this.holder.host.activity, false);
		}

		return false;
	}
}
