/*
 * Posted to the detail view's handler when an add-favorite request fails; it shows the server's
 * status message on the UI thread through the view's showMessage.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopDetailPageView;

final class AddFavoriteErrorRunnable implements Runnable {

	private FavoriteToggleTask runner;
	private ToggleResult response;

	AddFavoriteErrorRunnable(FavoriteToggleTask runner, ToggleResult response) {
		this.runner = runner;
		this.response = response;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.showMessage(runner.listener.view, WeShopDetailPageView.getActivity(runner.listener.view),
				response.status.message);
	}
}
