/*
 * Applies a freight answer to the checkout cart on the UI thread, where FreightCalcRunnable posts
 * it. On success it writes each group's freight text into that group's first cart row and
 * refreshes the list. It then sums the fees into the view's postage and rewrites the total as
 * goods minus discount plus postage. On failure it shows the answer's message instead.
 */
package unnamed;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopOrderCartView;

/**
 * 应用邮费任务（最终还是在主线程里运行）
 *
 */
final class FreightApplyRunnable implements Runnable {
	private FreightCalcRunnable parentTask;
	private FreightResponse result;
	
	/**
	 * 构造方法
	 */
	FreightApplyRunnable(FreightCalcRunnable parentTask, FreightResponse result) {
		this.parentTask = parentTask;
		this.result = result;
	}
	
	/********************************* 公有方法 ******************************/
	/**
	 * 更新邮费
	 */
	@Override
	public final void run() {
		if (this.result.status.success) {
			// 更新邮费界面
			for (int i = 0; i < this.parentTask.callback.orderCartView.cartGroups.size(); i++) {
				// Only the first row of each group carries the freight, matched to an answer item
				// by id; a group with no matching item keeps its old text.
				CartItemInfo item = this.parentTask.callback.orderCartView.cartGroups.get(i).get(0);
				for (int j = 0; j < this.result.items.size(); j++) {
					if (item.id == this.result.items.get(j).itemId) {
						switch (this.result.items.get(j).info.type) {
						// Kinds -1 and 0 show the freight label with the answer's text; kind 1
						// shows the text as the label and the formatted fee as the value.
						case -1:
						case 0:
							item.code = WeShopOrderCartView.getActivity(this.parentTask.callback.orderCartView).getResources()
									.getString(R.string.freight_label);
							item.name = this.result.items.get(j).info.text;
							break;
						case 1:
							item.code = this.result.items.get(j).info.text;
							item.name = this.result.items.get(j).info.fee.format();
							break;
						default:
							break;
						}
					}
				}
			}
			WeShopOrderCartView.getCartAdapter(this.parentTask.callback.orderCartView).notifyDataSetChanged();
			// 记录邮费: each group's fee adds to the postage
			WeShopOrderCartView.setPostage(this.parentTask.callback.orderCartView, 0);
			for (int i = 0; i < this.result.items.size(); i ++) {
				FreightInfo info = this.result.items.get(i).info;
				if (info.type > 0 && info.fee != null &&
					info.fee.value != null && !info.fee.value.equals("")) {
					WeShopOrderCartView.setPostage(this.parentTask.callback.orderCartView,
							WeShopOrderCartView.getPostage(this.parentTask.callback.orderCartView) + Double.parseDouble(info.fee.value));
				}
			}
			// 更新总价格
			WeShopOrderCartView.getTotalPriceView(this.parentTask.callback.orderCartView).setText(
					WeShopOrderCartView.getCurrencySymbol(this.parentTask.callback.orderCartView)
					+ String.format("%.2f",
							WeShopOrderCartView.getGoodsTotal(this.parentTask.callback.orderCartView)
									- WeShopOrderCartView.getDiscount(this.parentTask.callback.orderCartView)
									+ WeShopOrderCartView.getPostage(this.parentTask.callback.orderCartView)));
		} else {
			WeShopOrderCartView.showMessage(this.parentTask.callback.orderCartView, 
					WeShopOrderCartView.getActivity(this.parentTask.callback.orderCartView),
					this.result.status.message);
		}
	}
}
