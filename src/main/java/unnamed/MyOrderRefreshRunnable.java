/*
 * Adds a freshly loaded page of order groups to the order view's running list and displays it. It
 * then clears the loading flag that MyOrderLoadRunnable set. Page 1 creates a new MyOrderAdapter
 * and sets it on the list view. Later pages reuse the existing adapter and notify it.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.WeShopMyOrderView;

import java.util.Iterator;

/**
 * 刷新我的订单列表
 * 
 */
public final class MyOrderRefreshRunnable implements Runnable {
	private WeShopMyOrderView orderView;
	
	/**
	 * 构造方法
	 * @param orderView
	 */
	public MyOrderRefreshRunnable(WeShopMyOrderView orderView) {
		this.orderView = orderView;
	}
	
	/********************************* 公有方法 ******************************/
	/**
	 * 更新订单列表数据
	 */
	@Override
	public final void run() {
		WeShopMyOrderView.getLoadingView(this.orderView).setVisibility(View.GONE);	
		// An empty page leaves the list and adapter untouched, but the loading view is still
		// hidden and the flag still cleared.
		if (WeShopMyOrderView.getOrderResult(this.orderView).orders.size() > 0) {
			// 加入数据列表
			final Iterator<OrderGroup> iter = WeShopMyOrderView.getOrderResult(this.orderView).orders.iterator();
			while (iter.hasNext())
				WeShopMyOrderView.getOrders(this.orderView).add(iter.next());
			// Pages above 1 rely on the adapter that was created when page 1 was shown.
			if (WeShopMyOrderView.getPageIndex(this.orderView) > 1) {
				WeShopMyOrderView.getAdapter(this.orderView).items = 
					WeShopMyOrderView.getOrders(this.orderView);
				WeShopMyOrderView.getAdapter(this.orderView).notifyDataSetChanged();
			} else {
				WeShopMyOrderView.setAdapter(this.orderView, new MyOrderAdapter(
						this.orderView,
						WeShopMyOrderView.getActivity(this.orderView),
						WeShopMyOrderView.getListConfig(this.orderView),
						WeShopMyOrderView.getOrders(this.orderView)));
				WeShopMyOrderView.getListView(this.orderView).setAdapter(WeShopMyOrderView.getAdapter(this.orderView));
			}
		} 
		WeShopMyOrderView.setLoading(this.orderView, false);
	}
}
