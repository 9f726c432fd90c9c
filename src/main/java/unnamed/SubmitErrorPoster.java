/*
 * Shows the server's failure message from a rejected order submission on the UI thread.
 * SubmitOrderRunnable posts it when the result status is not successful. It reaches the cart view
 * through the starter and click listener chain.
 */
package unnamed;

import cn.zhui.client3107867.view.WeShopOrderCartView;

final class SubmitErrorPoster implements Runnable {
	private SubmitOrderRunnable submitTask;
	private SubmitResult result;
	
	SubmitErrorPoster(SubmitOrderRunnable submitTask, SubmitResult result) {
		this.submitTask = submitTask;
		this.result = result;
	}
	
	/********************************* 公有方法 ******************************/
	@Override
	public final void run() {
		WeShopOrderCartView.showMessage(this.submitTask.starter.clickListener.orderCartView, WeShopOrderCartView.getActivity(this.submitTask.starter.clickListener.orderCartView),
				this.result.status.message);
	}
}
