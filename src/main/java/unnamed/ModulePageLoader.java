/*
 * Loads a module page on a background thread. The page's loading flag makes a run do nothing while
 * another load is in progress. A successful status is posted to the view for display, and a failed
 * one is rendered in place. Any exception clears the flag, dismisses the loading dialog and posts
 * an error dialog.
 */
package unnamed;

import cn.zhui.client3107867.view.ModulePageView;

public final class ModulePageLoader implements Runnable {
	final ModulePageView view;
	
	public ModulePageLoader(ModulePageView view) {
		this.view = view;
	}
	
	@Override
	public final void run() {
		try {
			// The flag is cleared again by ModulePageContentUpdater, by
			// ModulePageWebViewClient.onPageFinished or by the catch block below.
			if (!ModulePageView.isLoading(this.view)) {
				ModulePageView.setLoading(this.view, true);
				ModulePageView.setActionPage(this.view, ApiClient.loadPage(ModulePageView.getActivity(this.view), ModulePageView.getPageUrl(this.view),
				ModulePageView.getPageParams(this.view)));
				if (ModulePageView.getModuleData(this.view).status.success) {
					final ActionPage page = ModulePageView.getModuleData(this.view).status;
					ModulePageView.getPostView(this.view).post(new ModulePageLoadPost(this, page));
				} else {
					ModulePageView.renderResult(this.view);
					ModulePageView.getLoadingDialog(this.view).dismiss();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			ModulePageView.setLoading(this.view, false);
			ModulePageView.getLoadingDialog(this.view).dismiss();
			ModulePageView.getErrorPostView(this.view).post(new ModulePageErrorDialog(this, ex));
		}
	}
}
