package cn.zhui.client3107867.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;

import unnamed.OrderSubmitResult;
import unnamed.SubmitResult;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopOrderSubmitView extends LinearLayout {

	/** What the order confirm sends besides the cart: the value chosen with the range dialog. */
	public static class OrderParams {
		public int rangeValue;
	}

	public WeShopOrderSubmitView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void bindData(BaseActivity activity, OrderSubmitResult orderResult) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopOrderSubmitView view) {
		throw new UnsupportedOperationException();
	}

	public static OrderSubmitResult getOrderResult(WeShopOrderSubmitView view) {
		throw new UnsupportedOperationException();
	}

	public static OrderParams getOrderParams(WeShopOrderSubmitView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getRangeText(WeShopOrderSubmitView view) {
		throw new UnsupportedOperationException();
	}

	public static void applySubmitResult(WeShopOrderSubmitView view, SubmitResult result) {
		throw new UnsupportedOperationException();
	}

	public static double getTotalPrice(WeShopOrderSubmitView view) {
		throw new UnsupportedOperationException();
	}

	public static void addToTotal(WeShopOrderSubmitView view, double amount) {
		throw new UnsupportedOperationException();
	}

	public static void subtractFromTotal(WeShopOrderSubmitView view, double amount) {
		throw new UnsupportedOperationException();
	}

	public static double getShippingFee(WeShopOrderSubmitView view) {
		throw new UnsupportedOperationException();
	}

	public static void setShippingFee(WeShopOrderSubmitView view, double fee) {
		throw new UnsupportedOperationException();
	}

	public static double getCouponDiscount(WeShopOrderSubmitView view) {
		throw new UnsupportedOperationException();
	}

	public static void setCouponDiscount(WeShopOrderSubmitView view, double discount) {
		throw new UnsupportedOperationException();
	}

	public static TextView getTotalPriceText(WeShopOrderSubmitView view) {
		throw new UnsupportedOperationException();
	}

	public static String getCurrencySymbol(WeShopOrderSubmitView view) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopOrderSubmitView view, Context context, String message) {
		throw new UnsupportedOperationException();
	}
}
