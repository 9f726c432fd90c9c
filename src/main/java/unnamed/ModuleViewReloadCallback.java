/*
 * Reload hook that forwards straight to ModulePageView.reload on the page it was built with.
 */
package unnamed;

import cn.zhui.client3107867.view.ModulePageView;

public final class ModuleViewReloadCallback implements ReloadCallback {
	private ModulePageView view;
	
	public ModuleViewReloadCallback(ModulePageView view) {
		this.view = view;
	}
	
	@Override
	public final void onReload() {
		ModulePageView.reload(this.view);
	}
}
