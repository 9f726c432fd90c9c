/*
 * Background load for the grid view. It marks the view as loading, fetches a page for the current
 * query, page and extra params, and stores the result on the view. On success it calls onLoaded. A
 * failed status posts GridLoadFailureNotifier, and a thrown exception posts GridErrorDialog, both
 * on the view's handler.
 */
package unnamed;

import cn.zhui.client3107867.view.CListGridView;

public final class GridLoadTask implements Runnable {
	final CListGridView view;

	public GridLoadTask(CListGridView v) {
		this.view = v;
	}

	public final void run() {
		CListGridView.setLoading(view, true);

		try {
			CListGridView.setResult(
					view,
					ApiClient.fetchList(CListGridView.getActivity(view),
							CListGridView.getQuery(view), "",
							CListGridView.getPage(view), 0,
							CListGridView.getExtraParams(view)));

			// The pending flag is cleared once a result is stored, whether its status succeeded or
			// not.
			CListGridView.setLoadPending(view, false);

			if (CListGridView.getResult(view).status.success) {
				CListGridView.onLoaded(view);
				return;
			}
			ActionPage status = CListGridView.getResult(view).status;
			String errorText = CListGridView.getResult(view).status.message;
			CListGridView.getHandler(view).post(
					new GridLoadFailureNotifier(this, status, errorText));
			return;
		} catch (Exception e) {
			// Only the exception path dismisses progress and clears loading here; on success
			// GridRefreshTask does both later.
			CListGridView.getProgressDialog(view).dismiss();
			CListGridView.setLoading(view, false);

			CListGridView.getHandler(view).post(
					new GridErrorDialog(this, e));
		}
	}
}
