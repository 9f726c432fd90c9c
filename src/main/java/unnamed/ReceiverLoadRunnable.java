/*
 * Runs on a worker thread. It fetches the user's receiver addresses, then opens the selection page
 * with the response and an ActionItem of page type 210. It uses request code 60234 so that
 * ReceiverResultCallback picks up the chosen address.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopOrderCartView;

/**
 * 运行更新收货地址任务
 *
 */
final class ReceiverLoadRunnable implements Runnable {
	private ReceiverClickListener clickListener;

	ReceiverLoadRunnable(ReceiverClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/********************************* 公有方法 ******************************/
	@Override
	public final void run() {
		try {
			// 请求收货地址列表
			final ReceiverResponse response = ApiClient.getReceivers(WeShopOrderCartView
					.getActivity(this.clickListener.orderCartView));
			final Intent intent = new Intent(WeShopOrderCartView.getActivity(this.clickListener.orderCartView),
					BaseActivity.class);
			ActionItem actionItem = new ActionItem();
			actionItem.pageType = 210;
			intent.putExtra("ReceiverInfo", response);
			intent.putExtra("ActionItem", actionItem);
			WeShopOrderCartView.getActivity(this.clickListener.orderCartView).startActivityForResult(intent, 
					60234);
			WeShopOrderCartView.getLoadingDialog(this.clickListener.orderCartView).dismiss();
		} catch (Exception e) {
			e.printStackTrace();
			WeShopOrderCartView.getLoadingDialog(this.clickListener.orderCartView).dismiss();
		}
	}
}
