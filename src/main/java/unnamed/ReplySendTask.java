package unnamed;

import cn.zhui.client3107867.view.WeShopDetailPageView;

final class ReplySendTask implements Runnable {

	final ReplySendClickListener listener;

	ReplySendTask(ReplySendClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			// With no keyword yet, or input that no longer contains it, marker and cursor reset to
			// 0 so paging starts over.
			if (WeShopDetailPageView.getSearchKeyword(listener.view) == null
					|| WeShopDetailPageView.getSearchInput(listener.view).getText().toString()
							.indexOf(WeShopDetailPageView.getSearchKeyword(listener.view)) == -1) {
				WeShopDetailPageView.resetSearchMarker(listener.view, 0L);
				WeShopDetailPageView.resetSearchCursor(listener.view, 0L);
			}

			ReplySendResult result = ApiClient.searchItems(WeShopDetailPageView
					.getActivity(listener.view),
					WeShopDetailPageView.getSearchCategory(listener.view),
					WeShopDetailPageView.getSearchInput(listener.view).getText().toString(),
					WeShopDetailPageView.getSearchPageIndex(listener.view),
					WeShopDetailPageView.getSearchPageSize(listener.view),
					WeShopDetailPageView.getDetail(listener.view).shop.id, "", "");
			// Both outcomes are posted to the handler so the view is only touched on the main
			// thread.
			if (result.status.success) {
				WeShopDetailPageView.getHandler(listener.view).post(
						new ReplySentRunnable(this, result));
			} else {

				WeShopDetailPageView.getHandler(listener.view).post(
						new ReplySendFailureRunnable(this, result));
			}

			WeShopDetailPageView.getLoadingDialog(listener.view).dismiss();

		} catch (Exception e) {
			e.printStackTrace();
			// Dismissed here too so an exception never leaves the dialog showing.
			WeShopDetailPageView.getLoadingDialog(listener.view).dismiss();
		}
	}
}
