package unnamed;

import android.view.View;

/**
 * Opens the product shown in the right cell of a shop home row.
 */
final class ShopHomeRightClickListener implements View.OnClickListener {

	private ShopHomeAdapter adapter;
	private ListItemInfo item;

	ShopHomeRightClickListener(ShopHomeAdapter adapter, ListItemInfo item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// Runs the product's own action, with the adapter's activity as the context.
		ActionDispatcher.launchAction(adapter.activity, item.action, null);
	}
}
