/*
 * Touch listener for the HTML page view. With the floating toolbar enabled, any touch collapses a
 * visible toolbar back into the back and toolbar buttons. A press or release also focuses the view
 * if it lacks focus. Returning false lets the view handle the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.HtmlModeActivity;

final class TouchFocusListener implements View.OnTouchListener {
	TouchFocusListener(HtmlModeLoader holder) {
		this.holder = holder;
	}

	private HtmlModeLoader holder;

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if ((this.holder.host.activity.settings.floatingToolbar)
				&& (HtmlModeActivity.getToolbar(this.holder.host.activity).getVisibility() == View.VISIBLE)) {
			HtmlModeActivity.getToolbar(this.holder.host.activity).setVisibility(View.GONE);
			HtmlModeActivity.getBackButton(this.holder.host.activity).setVisibility(View.VISIBLE);
			HtmlModeActivity.getToolbarButton(this.holder.host.activity).setVisibility(View.VISIBLE);
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if (!view.hasFocus()) {
				view.requestFocus();
			}
			break;
		}
		return false;
	}
}
