package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.WeShopReceiverAddressMgtView;

/**
 * Loads the user's receiver addresses (type 240) and opens the address list with them, as the
 * checkout's ReceiverLoadRunnable does (the list under "ReceiverInfo"), or puts the list into the
 * container for a negative mode.
 */
public class AddressLoadTask extends AsyncTask {

	private Context context;
	private ActionItem actionItem;
	private int mode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog dialog;

	public AddressLoadTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = launchMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		dialog = LoadingDialog.createDialog(context);
		dialog.show();
	}

	@Override
	protected Object doInBackground(Object[] args) {
		try {
			return ApiClient.getReceivers(context);
		} catch (Exception e) {
			ApiClient.logError("AddressLoadTask", "receivers", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object data) {
		ReceiverResponse result = (ReceiverResponse) data;
		dialog.dismiss();
		if (result == null) {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.status_error_network), null);
		} else if (!result.status.success) {
			ActionDispatcher.showMessage((Activity) context, result.status.message, result.status);
		} else if (mode >= 0) {
			Intent intent = new Intent(context, BaseActivity.class);
			intent.putExtra("ReceiverInfo", result);
			intent.putExtra("ActionItem", actionItem);
			intent.putExtra("InnerItem", innerItem);
			if (mode == 0) {
				context.startActivity(intent);
			} else {
				((Activity) context).startActivityForResult(intent, 60234);
			}
		} else {
			WeShopReceiverAddressMgtView list = new WeShopReceiverAddressMgtView(context);
			list.setLayoutParams(layoutParams);
			list.bindData((BaseActivity) context, result);
			container.addView(list);
		}
	}
}
