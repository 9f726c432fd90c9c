/*
 * Handles clicks on the detail page's buy action: when the network is available it dispatches the
 * item's actionItem through ActionDispatcher, and when offline the click does nothing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class BuyNowClickListener implements View.OnClickListener {

	public BuyNowClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {

		boolean isOnline = CommonUtil.isNetworkAvailable(WeShopDetailPageView
				.getActivity(view));

		if (isOnline) {

			ActionDispatcher.launchAction(
					WeShopDetailPageView.getActivity(view),
					WeShopDetailPageView.getDetail(view).item.actionItem, null);
		}
	}

	private WeShopDetailPageView view;
}
