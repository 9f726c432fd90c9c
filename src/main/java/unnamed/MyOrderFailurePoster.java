/*
 * Shows the status message of the order result held by the loader's order view, on that view's
 * activity; the result is read when this runs, not when it is posted.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopMyOrderView;

/**
 * 显示订单加载结果中的错误信息
 *
 */
final class MyOrderFailurePoster implements Runnable {
	private MyOrderLoadRunnable loader;
	
	/**
	 * 构造方法
	 * @param loader
	 */
	MyOrderFailurePoster(MyOrderLoadRunnable loader) {
		this.loader = loader;
	}
	
	/********************************* 公有方法 ******************************/
	/**
	 * 显示错误信息
	 */
	@Override
	public final void run() {
		WeShopMyOrderView.showMessage(loader.orderView, WeShopMyOrderView.getActivity(loader.orderView),
				WeShopMyOrderView.getOrderResult(loader.orderView).status.message);
	}
}
