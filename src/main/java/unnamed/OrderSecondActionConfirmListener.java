/*
 * Runs when the user confirms an order's second action: adds missing query parameters taken from
 * the order's first line and the shop owner, flags the action as confirmed, and launches it with
 * progress and the order view's parameters.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.view.WeShopMyOrderView;

/**
 * 执行订单第二个操作的对话框确认按钮监听器
 *
 */
final class OrderSecondActionConfirmListener implements DialogInterface.OnClickListener {
	private OrderSecondButtonListener owner;
	
	/**
	 * 构造方法
	 * @param owner
	 */
	OrderSecondActionConfirmListener(OrderSecondButtonListener owner) {
		this.owner = owner;
	}
	
	/********************************* 公有方法 ******************************/
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The indexOf checks stop parameters from being appended again on a repeat confirm, since
		// actionParam is changed in place on the shared group.
		if (this.owner.group.actions.get(1).actionParam.indexOf("itemid") < 0) {
			this.owner.group.actions.get(1).actionParam += "&itemid=" + 
				this.owner.group.items.get(0).itemId;
		}
		if (this.owner.group.actions.get(1).actionParam.indexOf("OID") < 0) {
			this.owner.group.actions.get(1).actionParam += "&OID=" +
				this.owner.group.items.get(0).orderId;
		}
		if (this.owner.group.actions.get(0).actionParam.indexOf("toUID") < 0) {
			this.owner.group.actions.get(0).actionParam += "&toUID=" +
				this.owner.group.toUid;
		}
		this.owner.group.actions.get(1).confirmed = true;
		ActionDispatcher.launchActionWithProgress(this.owner.adapter.activity,
				this.owner.group.actions.get(1), WeShopMyOrderView.getActionParams(this.owner.adapter.orderView),
				null, null);
	}
}
