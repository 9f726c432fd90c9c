package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;

/**
 * Opens a shop of the user's own (type 280), of the kind createType, named by the action, behind a
 * loading dialog, and shows the server's answer: the new shop, or why not.
 */
public final class ShopCreateTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private int createType;
	private LoadingDialog progressDialog;
	private ActionPage status;

	public ShopCreateTask(Context context, ActionItem actionItem, int launchMode, int createType, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.createType = createType;
		this.progressDialog = LoadingDialog.createDialog(context);
		this.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] args) {
		try {
			status = ApiClient.createShop(context, actionItem.actionParam, createType);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return status;
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (status != null) {
			ActionDispatcher.showMessage((Activity) context, status.message, status);
		} else {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.load_failed_try_later), null);
		}
		progressDialog.dismiss();
		super.onPostExecute(result);
	}
}
