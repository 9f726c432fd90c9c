/*
 * Submits the cart only when it has a receiver. Otherwise it shows the missing-receiver message
 * and sends nothing. With a receiver, the loading dialog is shown and a SubmitOrderStarter holding
 * this listener is posted to the UI handler. SubmitOrderRunnable later reaches the cart view
 * through starter.clickListener and dismisses that dialog.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopOrderCartView;

/**
 * 提交订单按钮事件
 *
 */
public final class SubmitOrderClickListener implements View.OnClickListener {
	final WeShopOrderCartView orderCartView;
	
	public SubmitOrderClickListener(WeShopOrderCartView orderCartView) {
		this.orderCartView = orderCartView;
	}

	/********************************* 公有方法 ******************************/
	/**
	 * 提交购物车订单
	 */
	@Override
	public final void onClick(View v) {
		if (WeShopOrderCartView.getCartInfo(this.orderCartView).receiver != null) {
			// 加载进度
			WeShopOrderCartView.getLoadingDialog(this.orderCartView).show();
			// 启动提交订单数据
			WeShopOrderCartView.getUiHandler(this.orderCartView).post(new SubmitOrderStarter(this));	
		} else {
			// 无收货地址
			WeShopOrderCartView.showMessage(this.orderCartView, 
					WeShopOrderCartView.getActivity(this.orderCartView),
					WeShopOrderCartView.getActivity(this.orderCartView).getString(R.string.order_receiver_missing));
		}
	}
}
