package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

import unnamed.OrderDetailConfirmListener;
import unnamed.OrderDetailData;
import unnamed.OrderDetailDismissListener;
import unnamed.OrderDetailLoader;
import unnamed.OrderDetailSecondActionListener;
import unnamed.OrderDetailResultListener;
import unnamed.OrderDetailRetryListener;
import unnamed.ReloadCallback;
import unnamed.WeShopOrderAdapter;

/**
 * An order's detail (type 238, OrderDetailTask): its state, prices and receiver (the summary row),
 * then its products, each with the actions offered for it, such as a dispute (WeShopOrderAdapter);
 * below, the order's own actions: one runs from its button (OrderDetailConfirmListener); of two,
 * the first (OrderDetailRetryListener) and the second, such as a refund (OrderDetailSecondActionListener).
 * A screen that changed the order (OrderDetailResultListener) and the menu's Refresh load it again
 * (OrderDetailLoader); a failed load says why and offers to try again.
 */
public class WeShopOrderDetailPage extends LinearLayout {

	private BaseActivity activity;
	private OrderDetailData detail;
	/**
	 * One loader serves every reload; each reload runs it on a new thread.
	 */
	private final Runnable loadRunnable = new OrderDetailLoader(this);
	private final Handler uiHandler = new Handler();
	private final ListView listView;
	private final TextView firstButton;
	private final TextView secondButton;

	public WeShopOrderDetailPage(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weshop_order_detail, this);
		listView = (ListView) findViewById(R.id.order_detail_list);
		firstButton = (TextView) findViewById(R.id.order_detail_first);
		secondButton = (TextView) findViewById(R.id.order_detail_second);
	}

	public void bindData(BaseActivity activity, OrderDetailData detail) {
		this.activity = activity;
		this.detail = detail;
		activity.setHeaderTitle(activity.getString(R.string.order_detail_title), null);
		// This replaces whatever result callback the activity held before.
		activity.activityResultCallback = new OrderDetailResultListener(this);
		activity.reloadCallback = new ReloadCallback() {
			public void onReload() {
				// The load runs off the UI thread; the loader hands its outcome back through
				// refreshDetail or showMessage.
				new Thread(loadRunnable).start();
			}
		};
		show();
	}

	/** Shows the detail loaded again; the loader calls it from its thread. */
	public void refreshDetail() {
		// The loader calls this from its own thread, so drawing is posted to the UI thread.
		uiHandler.post(new Runnable() {
			public void run() {
				show();
			}
		});
	}

	private void show() {
		// A new adapter each time, so the list shows the detail that is held now.
		listView.setAdapter(new WeShopOrderAdapter(this, activity, detail));
		// With no actions neither button shows, with one only the first, with two or more both;
		// actions past the second get no button.
		firstButton.setVisibility(detail.actions.isEmpty() ? View.GONE : View.VISIBLE);
		secondButton.setVisibility(detail.actions.size() < 2 ? View.GONE : View.VISIBLE);
		// The first button's listener depends on the count: a single action uses the confirm
		// listener, two or more use the retry listener.
		if (detail.actions.size() == 1) {
			firstButton.setText(detail.actions.get(0).title);
			firstButton.setOnClickListener(new OrderDetailConfirmListener(this, detail.actions.get(0)));
		} else if (detail.actions.size() >= 2) {
			firstButton.setText(detail.actions.get(0).title);
			firstButton.setOnClickListener(new OrderDetailRetryListener(this, detail.actions.get(0)));
			secondButton.setText(detail.actions.get(1).title);
			secondButton.setOnClickListener(new OrderDetailSecondActionListener(this));
		}
	}

	public static BaseActivity getActivity(WeShopOrderDetailPage page) {
		return page.activity;
	}

	public static OrderDetailData getDetail(WeShopOrderDetailPage page) {
		return page.detail;
	}

	public static void setDetail(WeShopOrderDetailPage page, OrderDetailData detail) {
		page.detail = detail;
	}

	public static Runnable getLoadRunnable(WeShopOrderDetailPage page) {
		return page.loadRunnable;
	}

	public static Handler getUiHandler(WeShopOrderDetailPage page) {
		return page.uiHandler;
	}

	/** Says why the detail could not be loaded, showing what the page now holds (nothing, after a refusal). */
	public static void showMessage(final WeShopOrderDetailPage page, Context context, String message) {
		// The page is redrawn before the dialog, so it shows what it holds now.
		page.show();
		new AlertDialog.Builder(context).setTitle(R.string.alert_title).setMessage(message)
				.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Trying again runs the same loader on a new thread.
						new Thread(page.loadRunnable).start();
					}
				}).setNegativeButton(R.string.dialog_ok, new OrderDetailDismissListener(page)).show();
	}
}
