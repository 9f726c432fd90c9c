package unnamed;

import android.view.View;

import cn.zhui.client3107867.BaseActivity;

/**
 * A tapped row: in my orders, the order's detail (type 238, which loads again by its SourceID); in
 * an order's detail, the product's page.
 */
final class OrderItemClickListener implements View.OnClickListener {
	private BaseActivity activity;
	private ActionItem action = new ActionItem();

	OrderItemClickListener(MyOrderAdapter adapter, OrderGroup group) {
		this.activity = adapter.activity;
		action.type = 238;
		action.title = group.title;
		// With id 42 the param is "TID=42". The same string is used as sourceId so the detail can
		// load again.
		action.actionParam = "TID=" + group.id;
		action.sourceId = action.actionParam;
		action.keepHistory = true;
	}

	OrderItemClickListener(WeShopOrderAdapter adapter, OrderItem item) {
		this.activity = adapter.activity;
		action.type = 10;
		// The product branch keeps no history and sets no sourceId.
		action.pageType = BaseActivity.PAGE_PRODUCT;
		action.title = item.name;
		action.actionParam = "ItemID=" + item.itemId;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.launchAction(activity, action, null);
	}
}
