/*
 * On resume, asks the page's activity to render again the load result that PersonDetailLoader last
 * stored on the view.
 */
package unnamed;

import cn.zhui.client3107867.view.PersonDetailPageView;

public final class PersonDetailViewRefreshCallback implements LifecycleResumeListener {
	private PersonDetailPageView view;
	
	public PersonDetailViewRefreshCallback(PersonDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onResume() {
		PersonDetailPageView.getActivity(this.view).renderPage(PersonDetailPageView.getLoadResult(this.view));
	}
}
