/*
 * Handles activity results for the cart view. Request 60123 with result 10009 reloads the cart.
 * Request 60234 reloads only when the view's reload flag is set, and also resets the cart icon to
 * the unchecked image.
 */
package unnamed;

import android.content.Intent;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopCartView;

public final class CartResultHandler implements
		ActivityResultCallback {

	private WeShopCartView cartView;

	public CartResultHandler(WeShopCartView cartView) {
		this.cartView = cartView;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		if (requestCode == 60123
				&& resultCode == 10009)
			WeShopCartView.reloadCart(cartView);

		if (requestCode == 60234
				&& WeShopCartView.needsReload(cartView)) {
			// The flag is cleared before reloading, so a later result with the same request code
			// does not reload again.
			WeShopCartView.setNeedsReload(cartView, false);
			WeShopCartView.reloadCart(cartView);
			WeShopCartView.getCartIcon(cartView).setImageDrawable(
					WeShopCartView.getActivity(cartView).getResources()
							.getDrawable(R.drawable.shopping_cart_item_unchecked));
		}

	}

}
