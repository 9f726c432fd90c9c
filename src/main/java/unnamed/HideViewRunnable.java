/*
 * Runnable that, each time it runs, hides the activity's overlay view with GONE, which also frees
 * its layout space.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.BaseActivity;

public final class HideViewRunnable implements Runnable {

	private BaseActivity activity;
	
	public HideViewRunnable(BaseActivity newActivity) {
		activity = newActivity;
	}
	
	@Override
	public final void run() {
		activity.overlayView.setVisibility(View.GONE);
	}
}
