package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopCartView;

/**
 * Ticks or unticks a product of the cart for the checkout, and counts the total again.
 */
final class ItemSelectListener implements View.OnClickListener {

	private final CartItemAdapter adapter;
	private final CartEntry entry;
	private final int position;

	ItemSelectListener(CartItemAdapter adapter, CartEntry entry, int position) {
		this.adapter = adapter;
		this.entry = entry;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The entry's flag and checkedStates, keyed by row position, must stay equal. The total is
		// counted after both change.
		entry.checked = !entry.checked;
		adapter.cartView.checkedStates.put(position, entry.checked);
		adapter.notifyDataSetChanged();
		WeShopCartView.updateTotal(adapter.cartView);
	}
}
