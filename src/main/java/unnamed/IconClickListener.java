/*
 * Click on the splash icon: runs the first action item of its load task, cancels the pending
 * hide-splash callback and hides the splash at once. With no items the click does nothing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.HtmlModeActivity;

final class IconClickListener implements View.OnClickListener {
	IconClickListener(IconLoadTask task) {
		this.task = task;
	}

	private IconLoadTask task;

	@Override
	public final void onClick(View v) {
		if (this.task.items.size() > 0) {
			ActionDispatcher.launchAction(task.activity, (ActionItem) task.items.get(0),
					null);
			task.activity.handler.removeCallbacks(HtmlModeActivity.getHideSplashRunnable(task.activity));
			HtmlModeActivity.getSplashView(task.activity).setVisibility(View.GONE);
		}
	}
}
