/*
 * Rebuilds the cart screen from the cart view's stored result. A null item list, or a successful
 * result with no groups, shows the empty hint and hides the bottom bar, buy button and total.
 * Otherwise the groups are flattened into one entry list, each header entry followed by its
 * group's items. The total is then reset to "0.00" and a new CartItemAdapter is bound.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopCartView;

import java.util.ArrayList;

public final class CartRefreshTask implements Runnable {

	private WeShopCartView cartView;

	public CartRefreshTask(WeShopCartView cartView) {
		this.cartView = cartView;
	}

	@Override
	public final void run() {

		// A failed result with a non-null but empty list takes the else branch and binds an empty
		// adapter.
		if (WeShopCartView.getCartResult(cartView).items == null
				|| (WeShopCartView.getCartResult(cartView).status.success && WeShopCartView.getCartResult(cartView).items.size() == 0)) {
			cartView.findViewById(R.id.cart_empty_hint)
					.setVisibility(View.VISIBLE);
			cartView.findViewById(R.id.cart_bottom_bar).setVisibility(
					View.GONE);

			cartView.findViewById(R.id.cart_buy).setVisibility(View.GONE);
			cartView.findViewById(R.id.cart_total).setVisibility(View.GONE);
		} else {
			// Constructs the items into cart items
			ArrayList<CartGroup> cartItems = WeShopCartView.getCartResult(cartView).items;
			WeShopCartView.setCartItems(cartView, new ArrayList<CartEntry>());
			for (int i = 0; i < cartItems.size(); i++) {
				// Header entries carry only groupId, title and note and leave price null, which is
				// how CartItemAdapter tells them apart from products.
				CartEntry groupTitleItem = new CartEntry();
				groupTitleItem.groupId = cartItems.get(i).groupId;
				groupTitleItem.title = cartItems.get(i).title;
				groupTitleItem.note = cartItems.get(i).note;
				
				// With a single group no header is added; e.g. one group of 3 items yields 3
				// entries, while two groups of 2 yield 6.
				if (WeShopCartView.getCartResult(cartView).items.size() != 1)
					WeShopCartView.getCartItems(cartView).add(groupTitleItem);

				for (int x = 0; x < cartItems.get(i).items.size(); x++) {
					WeShopCartView.getCartItems(cartView).add(cartItems.get(i).items.get(x));
				}
			}
			// The total starts at zero because the new adapter resets every checkedStates value to
			// false.
			WeShopCartView.getTotalText(cartView).setText("0.00");
			WeShopCartView.setCartAdapter(new CartItemAdapter(cartView, WeShopCartView.getActivity(cartView), WeShopCartView
					.getCartItems(cartView)));
			WeShopCartView.getCartList(cartView).setAdapter(WeShopCartView.getCartAdapter());
		}

	}

}
