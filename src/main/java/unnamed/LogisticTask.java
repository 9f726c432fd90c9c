/*
 * Fetches the logistics result for the action's parameter on a worker thread behind a loading
 * dialog. On the main thread it then either opens BaseActivity with the result under
 * "LogisticInfo" plus the action's fields, or, for a negative mode, adds a logistics view bound to
 * the result into the container. A null result shows the connection-timeout text, and a failed
 * status shows its own message. The dialog is dismissed after whichever branch runs, and because
 * the constructor shows it, the task must be created on the main thread.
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
import cn.zhui.client3107867.view.WeShopLogisticView;

public final class LogisticTask extends AsyncTask {
	private Context context;
	private LoadingDialog dialog;
	private ActionItem actionItem;
	/**
	 * A mode of 0 starts the screen and 1 starts it for a result with code 60234. Any other
	 * non-negative value builds the intent without starting it, and a negative value embeds the
	 * view in the container.
	 */
	private int mode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private Intent intent;
	private RelativeLayout.LayoutParams layoutParams;
	public LogisticTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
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
	 * Keeps the fetch in the logisticInfo field and returns it, so the field and the result passed
	 * to onPostExecute are the same object.
	 */
	private LogisticResult loadLogistic() {
		try {
			// Any exception leaves logisticInfo null, so onPostExecute takes the timeout branch.
			logisticInfo = ApiClient.getLogistic(context, actionItem.actionParam);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return logisticInfo;
	}
	
	private LogisticResult logisticInfo;
	
	//该方法运行在后台线程中，因此不能在该线程中更新UI，UI操作是在主线程中  
	@Override
	protected final Object doInBackground(Object[] params) {
		//在后台执行具体的下载逻辑  
		return loadLogistic();
	}

	@Override
	protected final void onPostExecute(Object result) {
		//在主线程中更新UI
		LogisticResult logisticInfo = (LogisticResult) result;
		if(null != logisticInfo) {
			if(logisticInfo.status.success){
				if(mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					
					intent.putExtra("LogisticInfo", this.logisticInfo);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					
					// With keepHistory false the new screen gets the no-history flag and is not kept
					// in the back stack.
					if(actionItem.keepHistory == false) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					if(mode == 0) {
						context.startActivity(intent);				
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent, 60234);
					}
				} else {
					WeShopLogisticView newFR = new WeShopLogisticView(context);
					newFR.setLayoutParams(layoutParams);
					// Binding needs the context to be a BaseActivity.
					newFR.bindData((BaseActivity)context, this.logisticInfo);
					container.addView(newFR);
				}
			} else {
				//如果错误信息不对则显示错误码提醒
				ActionDispatcher.showMessage((BaseActivity)context, logisticInfo.status.message, logisticInfo.status);
			}
		} else {
			ActionDispatcher.showMessage((Activity)context, context.getString(R.string.common_connect_timeout), null);
		}
		dialog.dismiss();
		super.onPostExecute(logisticInfo);
	}
}
