/*
 * Hides the HTML activity's splash view with a one-second fade from full to zero opacity.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.zhui.client3107867.HtmlModeActivity;

public final class FadeOutRunnable implements Runnable {
	public FadeOutRunnable(HtmlModeActivity activity) {
		this.activity = activity;
	}

	private HtmlModeActivity activity;

	@Override
	public final void run() {
		AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
		animation.setDuration(1000L);
		HtmlModeActivity.getSplashView(this.activity).startAnimation(animation);
		// GONE is set straight after the fade starts, so the view leaves the layout at once.
		HtmlModeActivity.getSplashView(this.activity).setVisibility(View.GONE);
	}
}
