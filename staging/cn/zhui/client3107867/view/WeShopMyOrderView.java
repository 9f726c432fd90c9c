package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.zhui.client3107867.BaseActivity;

import java.util.ArrayList;

import unnamed.ListConfig;
import unnamed.MyOrderAdapter;
import unnamed.OrderGroup;
import unnamed.OrderItem2;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopMyOrderView extends LinearLayout {

	public WeShopMyOrderView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void bindData(BaseActivity activity, OrderItem2 orders, String hint, String actionParam) {
		throw new UnsupportedOperationException();
	}

	public void showOrder(OrderItem2 orders) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static String getActionHandler(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static OrderItem2 getOrderResult(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static void setOrderResult(WeShopMyOrderView view, OrderItem2 orders) {
		throw new UnsupportedOperationException();
	}

	public static void onOrdersLoaded(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<OrderGroup> getOrders(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static int getPageIndex(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLoading(WeShopMyOrderView view, boolean loading) {
		throw new UnsupportedOperationException();
	}

	public static View getLoadingView(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static MyOrderAdapter getAdapter(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static void setAdapter(WeShopMyOrderView view, MyOrderAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	public static ListConfig getListConfig(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static ListView getListView(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getUiHandler(WeShopMyOrderView view) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopMyOrderView view, Context context, String message) {
		throw new UnsupportedOperationException();
	}
}
