/*
 * Switches a module page between two displays based on its loaded module data. Non-empty html goes
 * into the WebView. Otherwise the native content view gets the background color, an optional
 * background image and the renderer's output. Both paths end with refreshState on the page view.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.ModulePageView;

public final class ModulePageContentUpdater implements Runnable {
	private ModulePageView view;
	
	public ModulePageContentUpdater(ModulePageView view) {
		this.view = view;
	}
	
	@Override
	public final void run() {
		// The html field is compared with equals, so it must be non-null here; an empty string
		// selects the native path.
		if (!ModulePageView.getModuleData(this.view).html.equals("")) {
			ModulePageView.getContentView(this.view).setVisibility(View.GONE);
			ModulePageView.getWebView(this.view).setVisibility(View.VISIBLE);
			ModulePageView.getWebView(this.view).loadDataWithBaseURL(UrlBuilder.getBaseUrl(ModulePageView.getActivity(this.view), ""),
			ModulePageView.getModuleData(this.view).html,
			"text/html", "utf-8", "");
		} else {
			ModulePageView.getWebView(this.view).setVisibility(View.GONE);
			ModulePageView.getContentView(this.view).setVisibility(View.VISIBLE);
			// Zero counts as no color, so a color value of 0 is never applied this way.
			if (ModulePageView.getModuleData(this.view).backgroundColor != 0) {
				ModulePageView.getContentView(this.view).setBackgroundColor(ModulePageView.getModuleData(this.view).backgroundColor);
			}
			if (ModulePageView.getModuleData(this.view).backgroundUrl != null &&
				!ModulePageView.getModuleData(this.view).backgroundUrl.equals("")) {
				new BackgroundLoadTask(ModulePageView.getActivity(this.view), ModulePageView.getContentView(this.view), ModulePageView.getModuleData(this.view).backgroundUrl).execute();
			}
			ModulePageView.getRenderer(this.view).render(ModulePageView.getModuleData(this.view), ModulePageView.getActivity(this.view));
			// Loading is cleared here only on the native path; on the WebView path,
			// ModulePageWebViewClient.onPageFinished clears it.
			ModulePageView.setLoading(this.view, false);
		}
		ModulePageView.refreshState(this.view);
	}
}
