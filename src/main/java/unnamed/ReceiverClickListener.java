/*
 * Handles a tap on the cart's receiver area. With no receiver yet it opens the add-address page
 * right away. Otherwise ReceiverLoadRunnable loads the address list on a new thread. The loading
 * dialog is shown first and is dismissed by whichever branch finishes. Both paths use request code
 * 60234, which ReceiverResultCallback checks for.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopOrderCartView;

/**
 * 点击收货地址区域以编辑收货地址
 *
 */
public final class ReceiverClickListener implements View.OnClickListener {
	final WeShopOrderCartView orderCartView;

	public ReceiverClickListener(WeShopOrderCartView orderCartView) {
		this.orderCartView = orderCartView;
	}
	
	/********************************* 公有方法 ******************************/
	@Override
	public final void onClick(View v) {
		// 添加或编辑收货地址
		WeShopOrderCartView.getLoadingDialog(this.orderCartView).show();
		if (!WeShopOrderCartView.getCartInfo(this.orderCartView).hasReceiver) {
			// 添加收货地址
			final Intent intent = new Intent(WeShopOrderCartView.getActivity(this.orderCartView),
					BaseActivity.class);
			intent.putExtra("IsModify", false);
			intent.putExtra("IsFirst", true);
			ActionItem actionItem = new ActionItem();
			actionItem.pageType = 211;
			intent.putExtra("ActionItem", actionItem);
			WeShopOrderCartView.getActivity(this.orderCartView).startActivityForResult(intent, 
					60234);
			WeShopOrderCartView.getLoadingDialog(this.orderCartView).dismiss();
		} else  {
			// 加载收货地址列表以供选择
			new Thread(new ReceiverLoadRunnable(this)).start();
		}
	}

}
