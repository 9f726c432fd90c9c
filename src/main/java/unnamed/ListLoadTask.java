/*
 * Background loader for one page of list data. It fetches the page for the list's action and
 * current page and stores the result on the list view. It then updates the paging and last-page
 * state and posts a UI update; a failed status or an exception posts a toast instead.
 */
package unnamed;

import cn.zhui.client3107867.view.MListView;

/**
 * @category 加载列表数据
 */
public final class ListLoadTask implements Runnable {

	final MListView owner;

	/**
	 * @category 构造函数
	 * @param owner MListView
	 */
	public ListLoadTask(final MListView owner) {
		this.owner = owner;
	}

	/**
	 * @category run
	 */
	@Override
	public final void run() {
		try {
			// Requests 20 items per page for the current page number.
			MListView.setListResult(owner, ApiClient.getListPage(MListView.getActivity(owner),
				MListView.getListAction(owner).actionParam, MListView.getCurrentPage(owner), 20));
			// A failed status posts a failure message and leaves paging and the displayed items
			// untouched.
			if(!MListView.getListResult(owner).status.success) {
				MListView.getUiHandler(owner).post(new ListLoadFailureToast(this));
			} else {
				// An empty page posts nothing, so the displayed list stays as it was.
				if(MListView.getListResult(owner).items.size() > 0) {
					if(MListView.getListResult(owner).pageInfo != null) {
						MListView.setCurrentPage(owner, MListView.getListResult(owner).pageInfo.currentPage);
						MListView.setPageCount(owner, MListView.getListResult(owner).pageInfo.pageCount);
						// For example, page 3 of 3 marks the last page, and page 2 of 3 clears the
						// flag.
						if(MListView.getCurrentPage(owner) == MListView.getPageCount(owner))
							MListView.getListView(owner).lastPage = true;
						else
							MListView.getListView(owner).lastPage = false;
					}
					MListView.postUpdate(owner);
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
			// Any exception, including network errors, posts its message as a toast through the UI
			// handler.
			MListView.getUiHandler(owner).post(new ListLoadErrorToast(this, e));
		}
	}

}
