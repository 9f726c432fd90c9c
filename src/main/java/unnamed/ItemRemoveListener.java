package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopCartView;

/**
 * Removes a product from the cart on the server; the cart shows what is left.
 */
final class ItemRemoveListener implements View.OnClickListener {

	private final CartItemAdapter adapter;
	private final CartEntry entry;

	/**
	 * position is not kept; the removal names the product only by its SkuID, entry.id.
	 */
	ItemRemoveListener(CartItemAdapter adapter, CartEntry entry, int position) {
		this.adapter = adapter;
		this.entry = entry;
	}

	@Override
	public final void onClick(View v) {
		WeShopCartView.editCart(adapter.cartView, "SkuID=" + entry.id + "&Remove=1");
	}
}
