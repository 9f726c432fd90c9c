/*
 * Starts sending the typed reply on the product page from a new thread, behind the page's loading
 * dialog; when offline the tap does nothing and shows no message.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopDetailPageView;

public final class ReplySendClickListener implements View.OnClickListener {

	final WeShopDetailPageView view;

	public ReplySendClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {

		boolean isOnline = CommonUtil
				.isNetworkAvailable(WeShopDetailPageView.getActivity(view));

		if (isOnline) {

			WeShopDetailPageView.getLoadingDialog(view).show();
			new Thread(new ReplySendTask(this)).start();
		}
	}
}
