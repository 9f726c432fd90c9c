/*
 * Handles clicks by launching the detail's actionInfo action through ActionDispatcher; unlike the
 * buy-now listener, it makes no network check first.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class DetailClickListener implements View.OnClickListener {

	private WeShopDetailPageView view;

	public DetailClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {

		ActionDispatcher.launchAction(WeShopDetailPageView.getActivity(view),
				WeShopDetailPageView.getDetail(view).actionInfo.actionItem, null);
	}
}
