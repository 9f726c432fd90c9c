/*
 * Goes back to the main activity when the order view's button is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.main;
import cn.zhui.client3107867.view.WeShopMyOrderView;

/**
 * 打开首页的点击事件监听器
 *
 */
public final class OpenMainOnClick implements View.OnClickListener {
	private WeShopMyOrderView orderView;
	
	public OpenMainOnClick(WeShopMyOrderView orderView) {
		this.orderView = orderView;
	}
	
	/********************************* 公有方法 ******************************/
	/**
	 * 打开首页事件
	 * @param v
	 */
	@Override
	public final void onClick(View v) {
		final Intent intent = new Intent(WeShopMyOrderView.getActivity(this.orderView),
				main.class);
		// CLEAR_TOP finishes any activities above an existing main instance, and SINGLE_TOP hands
		// the intent to that instance instead of creating a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		WeShopMyOrderView.getActivity(this.orderView).startActivity(intent);
	}
}
