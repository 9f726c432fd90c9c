/*
 * Fetches one order's detail for the action's parameter on a worker thread while a loading dialog
 * shows. On the main thread it either opens BaseActivity with the detail under "OrderDetailInfo"
 * plus the action's fields, or, for a negative mode, adds a detail page bound to the data into the
 * container. A null result shows the connection-timeout text, and an unsuccessful status shows its
 * own message. The dialog is dismissed after whichever branch runs, and the constructor shows it,
 * so the task has to be created on the main thread.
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
import cn.zhui.client3107867.view.WeShopOrderDetailPage;

public final class OrderDetailTask extends AsyncTask {
	private Context context;
	private LoadingDialog dialog;
	private ActionItem actionItem;
	/**
	 * A mode of 0 starts the screen and 1 starts it for a result with code 60234. Any other
	 * non-negative value builds the intent without starting it, and a negative value embeds the
	 * page.
	 */
	private int mode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private Intent intent;
	private RelativeLayout.LayoutParams layoutParams;
	public OrderDetailTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		
		dialog = LoadingDialog.createDialog(this.context);
		dialog.show();
	}
	
	/**
	 * Writes the fetch into the orderDetail field and returns it, so the field and onPostExecute's
	 * result are one object.
	 */
	private OrderDetailData loadOrderDetail() {
		try {
			// Any exception leaves orderDetail null, so the timeout message is shown.
			orderDetail = ApiClient.getOrderDetail(context, actionItem.actionParam);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return orderDetail;
	}
	
	private OrderDetailData orderDetail;
	
	//该方法运行在后台线程中，因此不能在该线程中更新UI，UI操作是在主线程中  
	@Override
	protected final Object doInBackground(Object[] params) {
		//在后台执行具体的下载逻辑  
		return loadOrderDetail();
	}

	@Override
	protected final void onPostExecute(Object result) {
		//在主线程中更新UI
		OrderDetailData orderDetail = (OrderDetailData) result;
		if(null != orderDetail) {
			if(orderDetail.status.success){
				if(mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					
					intent.putExtra("OrderDetailInfo", this.orderDetail);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					
					// Without keepHistory the opened screen is not kept in the back stack once the
					// user leaves it.
					if(actionItem.keepHistory == false) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					if(mode == 0) {
						context.startActivity(intent);				
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent, 60234);
					}
				} else {
					WeShopOrderDetailPage detailPage = new WeShopOrderDetailPage(context);
					detailPage.setLayoutParams(layoutParams);
					// The embedded page needs the context to be a BaseActivity.
					detailPage.bindData((BaseActivity)context, this.orderDetail);
					container.addView(detailPage);
				}
			} else {
				//如果错误信息不对则显示错误码提醒
				ActionDispatcher.showMessage((BaseActivity)context, orderDetail.status.message, orderDetail.status);
			}
		} else {
			ActionDispatcher.showMessage((Activity)context, context.getString(R.string.common_connect_timeout), null);
		}
		dialog.dismiss();
		super.onPostExecute(orderDetail);
	}
}
