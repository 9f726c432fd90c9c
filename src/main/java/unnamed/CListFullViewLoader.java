/*
 * Background job that fetches the current page of a CListFullView and hands the outcome to the
 * view's handler. It marks the view as loading and stores the fetched result. A failed status
 * posts a failure runnable with that status and its message; otherwise the view posts the result.
 */
package unnamed;

import cn.zhui.client3107867.view.CListFullView;

public final class CListFullViewLoader implements Runnable {
	
	final CListFullView view;
	
	public CListFullViewLoader(CListFullView listView) {
		view = listView;
	}
	
	@Override
	public final void run() {
		CListFullView.setLoading(view, true);
				
		try {					
			CListFullView.setResult(view, ApiClient.fetchList(CListFullView.getActivity(view), CListFullView.getListUrl(view), "", CListFullView.getPage(view), 0, CListFullView.getQuery(view)));
			
			CListFullView.setLoadFailed(view, false);
			
			// An unsuccessful status is not treated as an exception: loadFailed has already been
			// cleared and the server's message goes to the failure runnable.
			if (CListFullView.getResult(view).status.success == false) {
				final ActionPage status = CListFullView.getResult(view).status;
				final String title = CListFullView.getResult(view).status.message;	
				
				CListFullView.getHandler(view).post(new CListFullViewFailureRunnable(this, status, title));	
			} else {	
				CListFullView.postResult(view);				
			}			
		} catch (final Exception ex) {			
			// Only the exception path clears the loading flag in this class before posting the
			// error.
			CListFullView.setLoading(view, false);
			
			CListFullView.getHandler(view).post(new LoadErrorRunnable(this, ex));
		}
	}
}
