package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;

/**
 * Makes the user a member of the shop that the action names (type 261), behind a loading dialog,
 * and shows the server's answer: its welcome, with the action it offers, or why not.
 */
public final class ShopJoinTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private LoadingDialog progressDialog;
	private ActionPage status;

	public ShopJoinTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.progressDialog = LoadingDialog.createDialog(context);
		this.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] args) {
		try {
			status = ApiClient.joinShop(context, actionItem.actionParam);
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
