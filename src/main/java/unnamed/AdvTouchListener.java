/*
 * Dismisses the popup on touch: it cancels the pending hide, hides the view at once and consumes
 * the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.HtmlModeActivity;

final class AdvTouchListener implements View.OnTouchListener {

	private AdvPopupRunnable advPopupRunnable;

	AdvTouchListener(AdvPopupRunnable advPopupRunnable) {
		this.advPopupRunnable = advPopupRunnable;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// The removal works only if getHideRunnable returns the same object that AdvShowRunnable
		// posted.
		this.advPopupRunnable.activity.handler.removeCallbacks(HtmlModeActivity.getHideRunnable(advPopupRunnable.activity));
		HtmlModeActivity.getPopupView(advPopupRunnable.activity).setVisibility(View.GONE);
		return true;
	}
}
