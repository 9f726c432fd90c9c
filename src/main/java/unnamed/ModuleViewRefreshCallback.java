/*
 * On resume, refreshes the module page through ModulePageView.refreshState, the same call that
 * ends each content update.
 */
package unnamed;

import cn.zhui.client3107867.view.ModulePageView;

public final class ModuleViewRefreshCallback implements LifecycleResumeListener {
	private ModulePageView view;
	
	public ModuleViewRefreshCallback(ModulePageView view) {
		this.view = view;
	}
	
	@Override
	public final void onResume() {
		ModulePageView.refreshState(this.view);
	}
}
