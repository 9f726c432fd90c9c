/*
 * Shows the popup view with popupInfo's background colour, then schedules the activity's hide
 * runnable to run after showDelay milliseconds.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.HtmlModeActivity;

final class AdvShowRunnable implements Runnable {

	private AdvPopupRunnable advPopupRunnable;

	AdvShowRunnable(AdvPopupRunnable advPopupRunnable) {
		this.advPopupRunnable = advPopupRunnable;
	}

	@Override
	public final void run() {
		HtmlModeActivity.getPopupView(advPopupRunnable.activity).setBackgroundColor(advPopupRunnable.activity.popupInfo.bgColor);
		HtmlModeActivity.getPopupView(advPopupRunnable.activity).setVisibility(View.VISIBLE);
	
		// AdvTouchListener cancels this same hide runnable when the popup is touched.
		advPopupRunnable.activity.handler.postDelayed(HtmlModeActivity.getHideRunnable(advPopupRunnable.activity), advPopupRunnable.activity.popupInfo.showDelay);
	}
}
