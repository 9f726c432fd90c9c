/*
 * Loads a person detail page on a background thread. The page's loading flag makes overlapping
 * runs do nothing. The result is stored on the view. A successful page is posted for display, and
 * a failed one shows the person header with its title. An exception clears the flag, dismisses the
 * loading dialog and posts an error dialog.
 */
package unnamed;

import cn.zhui.client3107867.view.PersonDetailPageView;

public final class PersonDetailLoader implements Runnable {
	final PersonDetailPageView view;
	
	public PersonDetailLoader(PersonDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void run() {
		if (!PersonDetailPageView.isLoading(this.view)) {
			PersonDetailPageView.setLoading(this.view, true);
			ApiClient.logDebug("ZhuiDebug", "StartLoadingHtml");
			try {
				// Only the url, token and session key come from the person data; the remaining
				// arguments are the same on every call.
				PersonDetailPageView.setLoadResult(this.view, ApiClient.loadPersonHtml(PersonDetailPageView.getActivity(this.view), PersonDetailPageView.getPersonData(this.view).url,
				PersonDetailPageView.getPersonData(this.view).token, "", PersonDetailPageView.getPersonData(this.view).sessionKey,
				1, 0, "", "",
				200, PersonDetailPageView.getPersonData(this.view), true));
				ApiClient.logDebug("ZhuiDebug", "EndLoadingHtml");
				if (PersonDetailPageView.getLoadResult(this.view).page.success) {
					final ActionPage page = PersonDetailPageView.getLoadResult(this.view).page;
					PersonDetailPageView.getPostView(this.view).post(new PersonDetailLoadPost(this, page));
				} else {
					PersonDetailPageView.showPersonHeader(this.view, PersonDetailPageView.getActivity(this.view), PersonDetailPageView.getLoadResult(this.view).details.title);
					// A failed page clears the loading flag here so that a later reload can run
					// again.
					PersonDetailPageView.setLoading(this.view, false);
					PersonDetailPageView.getLoadingDialog(this.view).dismiss();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				PersonDetailPageView.setLoading(this.view, false);
				PersonDetailPageView.getLoadingDialog(this.view).dismiss();
				PersonDetailPageView.getPostView(this.view).post(new PersonDetailErrorDialog(this, ex));
			}
		}
	}
}
