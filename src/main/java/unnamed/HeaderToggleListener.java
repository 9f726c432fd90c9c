/*
 * Flips the tick of the title row at the given list position, copies it to every priced entry of
 * the same group, then redraws the list and the cart total.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopCartView;

/**
 * Ticks or unticks a whole shop of the cart: its title row and all its products.
 */
final class HeaderToggleListener implements View.OnClickListener {

	private final CartItemAdapter adapter;
	private final int position;

	HeaderToggleListener(CartItemAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		CartEntry title = adapter.items.get(position);
		title.checked = !title.checked;
		for (int i = 0; i < adapter.items.size(); i++) {
			CartEntry entry = adapter.items.get(i);
			if (entry.price != null && entry.groupId == title.groupId) {
				entry.checked = title.checked;
				// Mirrored into the view's checkedStates, keyed by list position, alongside the
				// entry's own flag.
				adapter.cartView.checkedStates.put(i, title.checked);
			}
		}
		adapter.notifyDataSetChanged();
		WeShopCartView.updateTotal(adapter.cartView);
	}
}
