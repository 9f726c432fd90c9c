/*
 * Fetches the order list for the action's parameter on a worker thread behind a loading dialog,
 * after the constructor has picked a hint text from that parameter. On the main thread it either
 * opens BaseActivity with the orders, the hint and the action's fields as extras, or, for a
 * negative mode, adds an order view into the container, bound to the orders, hint and parameter. A
 * null result shows the connection-timeout text, and a failed status shows its own message. The
 * constructor shows the dialog, so the task has to be created on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import unnamed.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.WeShopMyOrderView;

public final class MyOrderTask extends AsyncTask {
	private Context context;
	private LoadingDialog dialog;
	private ActionItem actionItem;
	/**
	 * A mode of 0 starts the screen and 1 starts it for a result with code 60234. Any other
	 * non-negative value builds the intent without starting it, and a negative value embeds the
	 * view.
	 */
	private int mode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private Intent intent;
	private RelativeLayout.LayoutParams layoutParams;
	/**
	 * Stays null when actionParam is null or empty, and is passed on as null both as the "hintStr"
	 * extra and to bindData.
	 */
	private String hintText = null;
	public MyOrderTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		if(null != actionItem.actionParam && !actionItem.actionParam.equals("")) {
			// The hint is chosen by the last character of actionParam read as a digit. For
			// example, a parameter ending in 5 picks common_hint_for_order_to_be_paid, and one
			// ending in 7 or 0 falls to common_product_states. A last character that is not a
			// digit makes parseInt throw from the constructor, before the dialog is shown.
			switch(Integer.parseInt(actionItem.actionParam.substring(actionItem.actionParam.length() - 1))) {
			case 3:
				hintText = context.getResources().getString(R.string.common_hint_for_order_to_be_shipped);
				break;
			case 4:
				hintText = context.getResources().getString(R.string.common_hint_for_order_completed);
				break;
			case 5:
				hintText = context.getResources().getString(R.string.common_hint_for_order_to_be_paid);
				break;
			case 6:
				hintText = context.getResources().getString(R.string.common_hint_for_order_canceled);
				break;
			case 8:
				hintText = context.getResources().getString(R.string.common_hint_for_product_sold_out);
				break;
			default:
				hintText = context.getResources().getString(R.string.common_product_states);
				break;
			}
		}
	   
		dialog = LoadingDialog.createDialog(this.context);
		dialog.show();
		
	}
	
	/**
	 * Stores the fetch in the order field and returns it, so onPostExecute's result and the field
	 * are the same object.
	 */
	private OrderListResult loadOrder() {
		try {
			// Any exception leaves order null, which is reported as a timeout.
			order = ApiClient.getOrderList(context, actionItem.actionParam, 20, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return order;
	}
	
	private OrderListResult order;
	
	//该方法运行在后台线程中，因此不能在该线程中更新UI，UI操作是在主线程中  
	@Override
	protected final Object doInBackground(Object[] params) {
		//在后台执行具体的下载逻辑  
		return loadOrder();
	}

	@Override
	protected final void onPostExecute(Object result) {
		//在主线程中更新UI
		OrderListResult order = (OrderListResult) result;
		if(null != order) {
			if(order.status.success){
				if(mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					
					intent.putExtra("Order", this.order);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					intent.putExtra("hintStr", hintText);					
					
					if(actionItem.keepHistory == false) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					if(mode == 0) {
						context.startActivity(intent);				
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent, 60234);
					}
				} else {
					WeShopMyOrderView orderView = new WeShopMyOrderView(context);
					orderView.setLayoutParams(layoutParams);
					// The embedded view gets the raw actionParam as well as the hint, and needs
					// the context to be a BaseActivity.
					orderView.bindData((BaseActivity)context, this.order, hintText, actionItem.actionParam);
					container.addView(orderView);
				}
			} else {
				//如果错误信息不对则显示错误码提醒
				ActionDispatcher.showMessage((BaseActivity)context, this.order.status.message, this.order.status);
			}
		} else {
			ActionDispatcher.showMessage((Activity)context, context.getString(R.string.common_connect_timeout), null);
		}
		dialog.dismiss();
		super.onPostExecute(order);
	}
}
