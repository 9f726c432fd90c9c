/*
 * Handles touches on a cart row's quantity field by recording the row's position and its entry's
 * id as the cart view's selection. It returns false, so the touch still reaches the view's other
 * handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.view.WeShopCartView;

final class ItemTouchListener implements View.OnTouchListener{

	private int position;
	private CartItemAdapter adapter;

	ItemTouchListener(CartItemAdapter adapter,int position) {

		this.adapter = adapter;
		this.position = position;

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		WeShopCartView.setSelectedPosition(adapter.cartView,position);
		WeShopCartView.setSelectedItemId(adapter.cartView,adapter.items.get(WeShopCartView.getSelectedPosition(adapter.cartView)).id);
		return false;
	}

}
