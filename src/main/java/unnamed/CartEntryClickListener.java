/*
 * Opens a dialog titled with the product's name, holding a MyRange set to the entry's current
 * count. OK sends the chosen count through WeShopCartView.editCart; Cancel closes the dialog
 * without a request.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.MyRange;
import cn.zhui.client3107867.view.WeShopCartView;

/**
 * A tap on a product's count: asks for the new count, which the server's cart then holds.
 */
final class CartEntryClickListener implements View.OnClickListener {

	private final CartItemAdapter adapter;

	CartEntryClickListener(CartItemAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// The entry is found from the tapped view's position in the cart list. That position is
		// also stored on the cart view before the dialog opens.
		int position = WeShopCartView.getCartList(adapter.cartView).getPositionForView(v);
		WeShopCartView.setSelectedPosition(adapter.cartView, position);
		final CartEntry entry = adapter.items.get(position);
		final MyRange range = new MyRange(adapter.activity);
		range.setValue(entry.quantity);
		new AlertDialog.Builder(adapter.activity).setTitle(entry.name).setView(range)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The request names the SKU id, not itemId. For id 42 and a range value of
						// 3 it is "SkuID=42&Quantity=3".
						WeShopCartView.editCart(adapter.cartView, "SkuID=" + entry.id + "&Quantity=" + range.getValue());
					}
				}).setNegativeButton(R.string.cancel, null).show();
	}
}
