/*
 * Applies the address picked or added on the receiver page to the order cart. This happens only
 * for request code 60234 with result code 10002 or 10003. It shows the name and address lines,
 * hides the no-receiver view and stores the receiver id used for submission. When the id differs
 * from the last one, FreightCalcRunnable starts on a new thread to recalculate shipping.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopOrderCartView;

/**
 * 更新收货地址的操作回调
 *
 */
public final class ReceiverResultCallback implements ActivityResultCallback {
	final WeShopOrderCartView orderCartView;
	
	public ReceiverResultCallback(WeShopOrderCartView orderCartView) {
		this.orderCartView = orderCartView;
	}
	
	/********************************* 公有方法 ******************************/
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other request or result code leaves the cart view unchanged.
		if (requestCode == 60234 && (resultCode == 10002 || resultCode == 10003)) {
			final ReceiverInfo info = (ReceiverInfo)data.getSerializableExtra(
					"ReceiverInfo");
			if (info != null) {
				WeShopOrderCartView.getReceiverNameView(this.orderCartView).setVisibility(View.VISIBLE);
				WeShopOrderCartView.getReceiverAddressView(this.orderCartView).setVisibility(View.VISIBLE);
				WeShopOrderCartView.getNoReceiverView(this.orderCartView).setVisibility(View.GONE);
				final String userName = WeShopOrderCartView.getActivity(this.orderCartView)
						.getResources().getString(R.string.receiver_label);
				// The mobile number is preferred, with the landline as fallback. When both are
				// empty the name line shows the name alone.
				if (!info.mobile.equals("")) {
					WeShopOrderCartView.getReceiverNameView(this.orderCartView).setText(userName + " " + info.name + "  " + info.mobile);
				} else if (!info.phone.equals("")) {
					WeShopOrderCartView.getReceiverNameView(this.orderCartView).setText(userName + " " + info.name + "  " + info.phone);
				} else {
					WeShopOrderCartView.getReceiverNameView(this.orderCartView).setText(userName + " " + info.name);
				}
				WeShopOrderCartView.getReceiverAddressView(this.orderCartView).setText(info.address);
				
				// 记录新用户地址id
				WeShopOrderCartView.setReceiverId(this.orderCartView, info.id);
				if (WeShopOrderCartView.getLastReceiverId(this.orderCartView) != info.id) {
					// 地址两次不一致
					WeShopOrderCartView.setLastReceiverId(this.orderCartView, info.id);
					// 重新计算邮费
					new Thread(new FreightCalcRunnable(this, info)).start();
				}
			}
		}
	}
}
