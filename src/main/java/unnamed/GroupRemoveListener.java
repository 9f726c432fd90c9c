package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopCartView;

/**
 * Removes all the products of the entry's shop from the cart on the server; the cart shows what is
 * left.
 */
final class GroupRemoveListener implements View.OnClickListener {

	private final CartItemAdapter adapter;
	private final CartEntry entry;

	GroupRemoveListener(CartItemAdapter adapter, CartEntry entry) {
		this.adapter = adapter;
		this.entry = entry;
	}

	@Override
	public final void onClick(View v) {
		// One request removes the whole shop, keyed by the entry's groupId.
		WeShopCartView.editCart(adapter.cartView, "GroupID=" + entry.groupId + "&Remove=1");
	}
}
