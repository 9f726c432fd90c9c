/*
 * Runs the cart info's linkAction through ActionDispatcher with the cart view's activity and a
 * null third argument. What the tap opens therefore depends on that action, not on this listener.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopOrderCartView;

/**
 * 执行购物车信息中关联操作的点击事件监听器
 *
 */
public final class OrderCartClickListener implements View.OnClickListener {
	private WeShopOrderCartView orderCartView;
	
	public OrderCartClickListener(WeShopOrderCartView orderCartView) {
		this.orderCartView = orderCartView;
	}

	/********************************* 公有方法 ******************************/
	@Override
	public final void onClick(View v) {
		ActionDispatcher.launchAction(WeShopOrderCartView.getActivity(this.orderCartView), 
				WeShopOrderCartView.getCartInfo(this.orderCartView).linkAction, null);	
	}
}
