/*
 * Fetches the shopping cart through ApiClient. On success it stores the result in the cart view
 * and refreshes the view. On failure it shows an error dialog with the server's message, whose OK
 * button uses CartErrorButtonListener. Any exception is printed and otherwise swallowed.
 */
package unnamed;

import android.app.AlertDialog;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopCartView;

public final class CartLoadTask implements Runnable {

	private WeShopCartView cartView;

	public CartLoadTask(WeShopCartView cartView) {
		this.cartView = cartView;
	}

	@Override
	public final void run() {

		try {
			CartResult result = ApiClient
					.getShopCart(WeShopCartView.getActivity(cartView));

			if (result.status.success) {
				WeShopCartView.setCartResult(cartView, result);
				WeShopCartView.updateCartView(cartView);
			} else {
				new AlertDialog.Builder(WeShopCartView.getActivity(cartView))
						.setIcon(R.drawable.ic_dialog_alert)
						.setTitle(R.string.alert_dialog_error)
						.setMessage(result.status.message)
						.setNeutralButton(R.string.alert_dialog_ok,
								new CartErrorButtonListener(this))
						.show();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
