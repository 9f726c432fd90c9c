/*
 * Fetches the coupon list for the action's parameter on a worker thread while a loading dialog
 * shows. Back on the main thread it either opens BaseActivity with the result and the action's
 * fields as extras, or, for a negative mode, adds a list view bound to the result into the given
 * container. A null result is reported as a connection timeout; an unsuccessful status is reported
 * with its own message. The constructor shows the dialog, so the task has to be built on the main
 * thread.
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
import cn.zhui.client3107867.view.MListView;

public final class CouponListTask extends AsyncTask {
	private Context context;
	private LoadingDialog dialog;
	private ActionItem actionItem;
	/**
	 * A mode of 0 starts the screen and 1 starts it for a result. Any other non-negative value
	 * builds the intent but starts nothing, and a negative value embeds the list instead.
	 */
	private int mode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private Intent intent;
	private RelativeLayout.LayoutParams layoutParams;
	public CouponListTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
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
	 * Stores the fetch in the coupons field and returns that same object, so onPostExecute's
	 * result and the field are one reference.
	 */
	private CouponResult loadCoupons() {
		try {
			// On any exception coupons stays null, which onPostExecute reports as a timeout.
			coupons = ApiClient.getCouponList(this.context, actionItem.actionParam, 1, 20);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.dismiss();
		}
		
		return coupons;
	}
	
	private CouponResult coupons;
	
	//该方法运行在后台线程中，因此不能在该线程中更新UI，UI操作是在主线程中  
		@Override
		protected final Object doInBackground(Object[] params) {
			//在后台执行具体的下载逻辑  
			return loadCoupons();
		}

		@Override
		protected final void onPostExecute(Object result) {
			//在主线程中更新UI
			CouponResult coupons = (CouponResult) result;
			if(null != this.coupons) {
				if(this.coupons.status.success){
					if(mode >= 0) {
						intent = new Intent(context, BaseActivity.class);
						
						intent.putExtra("useCouponList", this.coupons);
						intent.putExtra("ActionItem", actionItem);
						intent.putExtra("ZID", actionItem.zid);
						intent.putExtra("ActionID", actionItem.actionId);
						intent.putExtra("SourceID", actionItem.sourceId);
						intent.putExtra("ActionParam", actionItem.actionParam);
						intent.putExtra("InnerItem", innerItem);
						
						// With keepHistory false the coupon screen is not kept in the back stack.
						if(actionItem.keepHistory == false) {
							intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
						}
						
						// Mode 1 uses request code 60234, so the caller's onActivityResult
						// receives that code.
						if(mode == 0) {
							context.startActivity(intent);				
						} else if (mode == 1) {
							((Activity) context).startActivityForResult(intent, 60234);
						}
					} else {
						MListView listView = new MListView(context);
						listView.setLayoutParams(layoutParams);
						// The embedded branch casts the context to BaseActivity, so it needs that
						// activity as the context.
						listView.bindData((BaseActivity)context, actionItem, this.coupons);
						container.addView(listView);
					}
				} else {
					//如果错误信息不对则显示错误码提醒
					ActionDispatcher.showMessage((Activity)context, this.coupons.status.message, this.coupons.status);
				}
			} else {
				ActionDispatcher.showMessage((Activity)context, context.getString(R.string.common_connect_timeout), null);
			}
			dialog.dismiss();
			super.onPostExecute(coupons);
		}
}
