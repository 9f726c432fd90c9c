package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

import java.util.ArrayList;

import unnamed.ListConfig;
import unnamed.MyOrderAdapter;
import unnamed.MyOrderDismissListener;
import unnamed.MyOrderLoadRunnable;
import unnamed.MyOrderRefreshRunnable;
import unnamed.OpenMainOnClick;
import unnamed.OrderGroup;
import unnamed.OrderListResult;

/**
 * My orders (type 250, MyOrderTask): a row for each order of the list that the action's FilterType
 * names (MyOrderAdapter), with its shop, first line, total, state and the actions its state offers,
 * the second one after a confirm; a row opens the order's detail. The next page loads at the list's
 * end (MyOrderLoadRunnable); an empty list shows the task's hint and the way home (OpenMainOnClick).
 * The menu's Refresh opens the list again.
 */
public class WeShopMyOrderView extends LinearLayout {

	private BaseActivity activity;
	private String actionParams = "";
	private OrderListResult orderResult;
	private final ArrayList<OrderGroup> orders = new ArrayList<OrderGroup>();
	private int pageIndex = 1;
	private boolean loading;
	private MyOrderAdapter adapter;
	private final ListConfig listConfig = new ListConfig();
	private final ListView listView;
	private final View loadingView;
	private final Handler uiHandler = new Handler();

	public WeShopMyOrderView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weshop_my_order, this);
		listView = (ListView) findViewById(R.id.my_order_list);
		loadingView = LayoutInflater.from(context).inflate(R.layout.list_loading_footer, null);
		loadingView.setVisibility(View.GONE);
		// The footer goes in here, before any adapter is set, because older ListView versions
		// refuse a footer added after setAdapter. It is not selectable.
		listView.addFooterView(loadingView, null, false);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// onScroll fires on every scroll step, so a page is only requested when none is
				// loading, a first page is held, the last row (the loading footer counts in
				// totalItemCount) is on screen and pages remain. With pageCount 3, pages 2 and 3
				// load, then no more.
				if (!loading && orderResult != null && firstVisibleItem + visibleItemCount >= totalItemCount && pageIndex < orderResult.pageInfo.pageCount) {
					// The page number is raised before the thread starts so the runnable asks for
					// the new page; showMessage lowers it again if that page fails.
					pageIndex++;
					loadingView.setVisibility(View.VISIBLE);
					new Thread(new MyOrderLoadRunnable(WeShopMyOrderView.this)).start();
				}
			}

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		});
		findViewById(R.id.my_order_home).setOnClickListener(new OpenMainOnClick(this));
	}

	/** The first page of the list; actionParam (its filter) goes with the actions run from it. */
	public void bindData(BaseActivity activity, OrderListResult orders, String hint, String actionParam) {
		this.activity = activity;
		// Kept with a leading "&" so it can be appended to an action's parameters, e.g. "a=1"
		// becomes "&a=1". Null or "" stays "".
		this.actionParams = actionParam == null || actionParam.equals("") ? "" : "&" + actionParam;
		activity.setHeaderTitle(activity.getString(R.string.my_orders_title), null);
		if (hint != null) {
			((TextView) findViewById(R.id.my_order_hint)).setText(hint);
		}
		showOrder(orders);
	}

	public void showOrder(OrderListResult orders) {
		orderResult = orders;
		// A new first page starts the paging over and drops the rows of the old list.
		pageIndex = 1;
		this.orders.clear();
		// This runs on the calling thread rather than being posted, so the rows are filled before
		// the emptiness checks below read them.
		new MyOrderRefreshRunnable(this).run();
		// An empty first page hides the list and shows the hint and the way home instead.
		listView.setVisibility(this.orders.isEmpty() ? View.GONE : View.VISIBLE);
		findViewById(R.id.my_order_empty).setVisibility(this.orders.isEmpty() ? View.VISIBLE : View.GONE);
	}

	public static BaseActivity getActivity(WeShopMyOrderView view) {
		return view.activity;
	}

	public static String getActionParams(WeShopMyOrderView view) {
		return view.actionParams;
	}

	public static OrderListResult getOrderResult(WeShopMyOrderView view) {
		return view.orderResult;
	}

	public static void setOrderResult(WeShopMyOrderView view, OrderListResult orders) {
		view.orderResult = orders;
	}

	/** A later page has come: it joins the list on the UI thread. */
	public static void onOrdersLoaded(WeShopMyOrderView view) {
		// Called from the loading thread, so the change to the list is posted to the UI thread.
		view.uiHandler.post(new MyOrderRefreshRunnable(view));
	}

	public static ArrayList<OrderGroup> getOrders(WeShopMyOrderView view) {
		return view.orders;
	}

	public static int getPageIndex(WeShopMyOrderView view) {
		return view.pageIndex;
	}

	public static void setLoading(WeShopMyOrderView view, boolean loading) {
		view.loading = loading;
	}

	public static View getLoadingView(WeShopMyOrderView view) {
		return view.loadingView;
	}

	public static MyOrderAdapter getAdapter(WeShopMyOrderView view) {
		return view.adapter;
	}

	public static void setAdapter(WeShopMyOrderView view, MyOrderAdapter adapter) {
		view.adapter = adapter;
	}

	public static ListConfig getListConfig(WeShopMyOrderView view) {
		return view.listConfig;
	}

	public static ListView getListView(WeShopMyOrderView view) {
		return view.listView;
	}

	public static Handler getUiHandler(WeShopMyOrderView view) {
		return view.uiHandler;
	}

	/** Says why a page could not be loaded; that page is asked for again at the list's next end. */
	public static void showMessage(WeShopMyOrderView view, Context context, String message) {
		// Undoes the raise made in onScroll and clears the loading flag, so the same page is asked
		// for again at the list's next end.
		view.pageIndex--;
		view.loading = false;
		view.loadingView.setVisibility(View.GONE);
		new AlertDialog.Builder(context).setTitle(R.string.alert_title).setMessage(message)
				.setPositiveButton(R.string.dialog_ok, new MyOrderDismissListener(view)).show();
	}
}
