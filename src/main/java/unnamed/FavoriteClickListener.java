/*
 * Handles clicks on the favorite toggle: when online it shows the detail view's loading dialog and
 * starts FavoriteToggleTask on a new thread, and that task dismisses the dialog when it finishes.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class FavoriteClickListener implements View.OnClickListener {

	public FavoriteClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		if (CommonUtil
				.isNetworkAvailable(WeShopDetailPageView.getActivity(view))) {
			WeShopDetailPageView.getLoadingDialog(view).show();
			new Thread(new FavoriteToggleTask(this)).start();
		}
	}

	/**
	 * Package-visible so FavoriteToggleTask and the runnables it posts can reach the detail view.
	 */
	final WeShopDetailPageView view;
}
