package unnamed;

import cn.zhui.client3107867.view.WeShopMyOrderView;

/**
 * 异步加载我的订单数据
 */
public final class MyOrderLoadRunnable implements Runnable {
	final WeShopMyOrderView orderView;
	
	public MyOrderLoadRunnable(WeShopMyOrderView orderView) {
		this.orderView = orderView;
	}
	
	/********************************* 公有方法 ******************************/
	@Override
	public final void run() {
		// The loading flag is cleared here only on exception. On success the refresh path clears
		// it, on a failed status the view's showMessage.
		WeShopMyOrderView.setLoading(this.orderView, true);
		try {
			// 加载订单列表
			WeShopMyOrderView.setOrderResult(this.orderView, ApiClient
					.loadMyOrders(WeShopMyOrderView.getActivity(this.orderView),
							WeShopMyOrderView.getActivity(this.orderView).userInfo.uid, 20,
							WeShopMyOrderView.getPageIndex(this.orderView)));
			if (!WeShopMyOrderView.getOrderResult(this.orderView).status.success) {
				// 错误提示
				WeShopMyOrderView.getUiHandler(this.orderView).post(new MyOrderFailurePoster(this));
			} else {
				// 成功则刷新界面
				WeShopMyOrderView.onOrdersLoaded(this.orderView);
			}
		} catch (Exception e) {
			e.printStackTrace();
			WeShopMyOrderView.setLoading(this.orderView, false);
			// 错误提示
			WeShopMyOrderView.getUiHandler(this.orderView).post(new MyOrderErrorPoster(this, e));
		}
	}
}
