package cn.zhui.client3107867.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CartEntry;
import unnamed.CartItemAdapter;
import unnamed.CartResult;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopCartView extends LinearLayout {

	public HashMap<Integer, Boolean> checkedStates;

	public WeShopCartView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void bindData(BaseActivity activity, CartResult cartResult) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopCartView view) {
		throw new UnsupportedOperationException();
	}

	public static CartResult getCartResult(WeShopCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void setCartResult(WeShopCartView view, CartResult cartResult) {
		throw new UnsupportedOperationException();
	}

	public static void updateCartView(WeShopCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void reloadCart(WeShopCartView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean needsReload(WeShopCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void setNeedsReload(WeShopCartView view, boolean needsReload) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<CartEntry> getCartItems(WeShopCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void setCartItems(WeShopCartView view, ArrayList<CartEntry> items) {
		throw new UnsupportedOperationException();
	}

	public static CartItemAdapter getCartAdapter() {
		throw new UnsupportedOperationException();
	}

	public static void setCartAdapter(CartItemAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	public static ListView getCartList(WeShopCartView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getTotalText(WeShopCartView view) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getCartIcon(WeShopCartView view) {
		throw new UnsupportedOperationException();
	}

	public static int getSelectedPosition(WeShopCartView view) {
		throw new UnsupportedOperationException();
	}

	public static void setSelectedPosition(WeShopCartView view, int position) {
		throw new UnsupportedOperationException();
	}

	public static void setSelectedItemId(WeShopCartView view, long itemId) {
		throw new UnsupportedOperationException();
	}
}
