/*
 * Tracks the menu bar's close animation: the bar is marked animating when the animation starts.
 * When it ends, the bar is marked not expanded and then the animating flag is cleared.
 */
package unnamed;

import android.view.animation.Animation;

import cn.zhui.client3107867.view.BaseMenuBar;

public final class MenuCloseAnimationListener implements Animation.AnimationListener {
	
	private BaseMenuBar menuBar;
	
	public MenuCloseAnimationListener(BaseMenuBar bar) {
		menuBar = bar;
	}
	
	@Override
	public final void onAnimationStart(Animation animation) {
		BaseMenuBar.setAnimating(menuBar, true);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		BaseMenuBar.setExpanded(menuBar, false);
		BaseMenuBar.setAnimating(menuBar, false);
	}
}
