/*
 * Reload hook for a person detail page; unlike the module page hooks, it goes through startLoading
 * with the page's activity.
 */
package unnamed;

import cn.zhui.client3107867.view.PersonDetailPageView;

public final class PersonDetailReloadCallback implements ReloadCallback {
	private PersonDetailPageView view;
	
	public PersonDetailReloadCallback(PersonDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onReload() {
		PersonDetailPageView.startLoading(this.view, PersonDetailPageView.getActivity(this.view));
	}
}
