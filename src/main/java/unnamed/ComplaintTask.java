package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;

/**
 * Sends the action's complaint about a shop (type 262), behind a loading dialog, and shows the
 * server's answer: its thanks, or why it was refused.
 */
public final class ComplaintTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private LoadingDialog progressDialog;
	private ActionPage status;

	public ComplaintTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.progressDialog = LoadingDialog.createDialog(context);
		this.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] args) {
		try {
			status = ApiClient.complain(context, actionItem.actionParam);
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
