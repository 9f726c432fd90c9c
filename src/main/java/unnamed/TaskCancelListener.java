/*
 * On destroy, calls cancel(true) on the detail view's load task and on its reload task, skipping
 * either one that is null.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class TaskCancelListener implements LifecycleDestroyListener {

	private WeShopDetailPageView view;

	public TaskCancelListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public void onDestroy() {

		if (WeShopDetailPageView.getLoadTask(view) != null)
			WeShopDetailPageView.getLoadTask(view).cancel(true);

		if (WeShopDetailPageView.getReloadTask(view) != null)
			WeShopDetailPageView.getReloadTask(view).cancel(true);
	}
	
}
