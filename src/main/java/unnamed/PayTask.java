/*
 * Opens the pay screen for a result while a loading dialog shows until the task finishes. It
 * passes an id taken from the action's parameter string, the action's pay type list and the result
 * code 60235 as extras, with request code 60234.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.WeShopPayActivity;

public final class PayTask extends AsyncTask {
	private Context context;
	private LoadingDialog dialog;
	private ActionItem actionItem;
	public PayTask(Context context, ActionItem actionItem) {
		this.context = context;
		this.actionItem = actionItem;
		
		dialog = LoadingDialog.createDialog(this.context);
		dialog.show();
	}
	
	//该方法运行在后台线程中，因此不能在该线程中更新UI，UI操作是在主线程中  
	@Override
	protected final Object doInBackground(Object[] params) {
		Intent intent;
		long sendTID = 0;
		long sendToUID = 0;
		// Scans the &-separated pairs and stops at the first one containing "TID" or "toUID", so
		// at most one id is set and the other stays 0. For example, "TID=12&toUID=5" gives TID 12
		// and toUID 0. A matching pair with no number after '=' makes the index or parseLong fail.
		String[] paramList = actionItem.actionParam.split("&");
		for(int i = 0;i < paramList.length;i++) {
			if(paramList[i].indexOf("TID") >= 0) {
				String[] temp = paramList[i].split("=");
				sendTID = Long.parseLong(temp[1]);
				break;
			} else if(paramList[i].indexOf("toUID") >= 0) {
				String[] temp = paramList[i].split("=");
				sendToUID = Long.parseLong(temp[1]);
				break;
			}
		}
		
		intent = new Intent(context, WeShopPayActivity.class);
		intent.putExtra("TID", sendTID);
		intent.putExtra("toUID", sendToUID);
		intent.putExtra("PayTypeList", actionItem.payTypeList);
		intent.putExtra("ResultCode", 60235);
		((BaseActivity)context).startActivityForResult(intent, 60234);
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		//在主线程中更新UI
		dialog.dismiss();
		super.onPostExecute((Void) result);
	}
}
