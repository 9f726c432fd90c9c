/*
 * Retry hook with the same body as the reload hook: it calls ModulePageView.reload on the stored
 * page.
 */
package unnamed;

import cn.zhui.client3107867.view.ModulePageView;

public final class ModuleViewRetryCallback implements ReloadCallback {
	private ModulePageView view;
	
	public ModuleViewRetryCallback(ModulePageView view) {
		this.view = view;
	}
	
	@Override
	public final void onReload() {
		ModulePageView.reload(this.view);
	}
}
