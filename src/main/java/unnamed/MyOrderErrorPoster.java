/*
 * MyOrderLoadRunnable posts this to the UI handler when loading orders throws. It shows the
 * exception's message through the order view on the main thread, and a missing message is passed
 * on as null.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopMyOrderView;

/**
 * 业务逻辑执行错误推送
 *
 */
final class MyOrderErrorPoster implements Runnable {
	private MyOrderLoadRunnable loader;
	private Exception error;
	
	/**
	 * 构造方法
	 * @param loader
	 * @param error
	 */
	MyOrderErrorPoster(MyOrderLoadRunnable loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}
	
	/********************************* 公有方法 ******************************/
	/**
	 * 推送
	 */
	@Override
	public final void run() {
		WeShopMyOrderView.showMessage(loader.orderView, WeShopMyOrderView.getActivity(loader.orderView),
				error.getMessage());
	}
}
