package unnamed;

import android.view.animation.Animation;

import cn.zhui.client3107867.view.BaseMenuBar;

/**
 * Tracks the menu bar's open animation: the bar is marked animating when the animation starts.
 * When it ends, the bar is marked expanded and then the animating flag is cleared.
 */
public final class MenuOpenAnimationListener implements Animation.AnimationListener {
	
	private BaseMenuBar menuBar;
	
	public MenuOpenAnimationListener(BaseMenuBar bar) {
		menuBar = bar;
	}
	
	@Override
	public final void onAnimationStart(Animation animation) {
		BaseMenuBar.setAnimating(menuBar, true);
	}
	
	@Override
	public final void onAnimationRepeat(Animation animation) {

	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		BaseMenuBar.setExpanded(menuBar, true);
		BaseMenuBar.setAnimating(menuBar, false);
	}
}
