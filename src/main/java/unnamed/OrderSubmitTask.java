/*
 * Requests the order confirmation for the action's parameter on a worker thread behind a loading
 * dialog, by building the URL itself and parsing the returned XML. On the main thread it either
 * opens BaseActivity with the result under "WsOrderInfo" plus the action's fields, or, for a
 * negative mode, adds a submit view bound to the result into the container. A null result shows
 * the connection-timeout text, and a failed status shows its own message. The constructor shows
 * the dialog, so the task must be built on the main thread.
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
import cn.zhui.client3107867.view.WeShopOrderSubmitView;

public final class OrderSubmitTask extends AsyncTask {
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
	public OrderSubmitTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		
		dialog = LoadingDialog.createDialog(this.context);
		dialog.show();
		
	}
	
	private OrderSubmitResult loadOrderSubmit() {
		try {
			String sendUrl = "";
			// The URL is the base URL, then the WsOrderConfirm path with UrlBuilder's extension,
			// then "?" with actionParam as the start of the query string and the common parameters
			// appended right after it.
			sendUrl = UrlBuilder.getBaseUrl(context, sendUrl);
			sendUrl += "/weshop/order/WsOrderConfirm." + UrlBuilder.extension + "?" + actionItem.actionParam + UrlBuilder.getCommonParams(context);
			XmlNode result = HttpClient.request(context, sendUrl, 0, true, false);
			// Wraps the returned XML node. Any exception while building the URL, making the
			// request or parsing leaves orderInfo null.
			orderInfo = new OrderSubmitResult(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return orderInfo;
	}
	
	private OrderSubmitResult orderInfo;
	
	//该方法运行在后台线程中，因此不能在该线程中更新UI，UI操作是在主线程中  
	@Override
	protected final Object doInBackground(Object[] params) {
		//在后台执行具体的下载逻辑  
		return loadOrderSubmit();
	}

	@Override
	protected final void onPostExecute(Object result) {
		//在主线程中更新UI
		OrderSubmitResult orderInfo = (OrderSubmitResult) result;
		if(null != orderInfo) {
			if(orderInfo.status.success){
				if(mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					
					intent.putExtra("WsOrderInfo", this.orderInfo);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					
					// Leaving keepHistory false keeps the confirm screen out of the back stack.
					if(actionItem.keepHistory == false) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					if(mode == 0) {
						context.startActivity(intent);				
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent, 60234);
					}
				} else {
					WeShopOrderSubmitView submitView = new WeShopOrderSubmitView(context);
					submitView.setLayoutParams(layoutParams);
					// Binding needs the context to be a BaseActivity.
					submitView.bindData((BaseActivity)context, this.orderInfo);
					container.addView(submitView);
				}
			} else {
				//如果错误信息不对则显示错误码提醒
				ActionDispatcher.showMessage((Activity)context, orderInfo.status.message, orderInfo.status);
			}
		} else {
			ActionDispatcher.showMessage((Activity)context, context.getString(R.string.common_connect_timeout), null);
		}
		dialog.dismiss();
		super.onPostExecute(orderInfo);
	}
}
