/*
 * Carries a successful ActionPage from the loader's background thread onto the view's message
 * queue, where showActionPage displays it with the page's activity.
 */
package unnamed;

import cn.zhui.client3107867.view.ModulePageView;

final class ModulePageLoadPost implements Runnable {
	private ModulePageLoader outer;
	private ActionPage result;
	
	ModulePageLoadPost(ModulePageLoader outer, ActionPage result) {
		this.outer = outer;
		this.result = result;
	}
	
	@Override
	public final void run() {
		this.outer.view.showActionPage(ModulePageView.getActivity(this.outer.view), this.result);
	}
}
