/*
 * The loading dialog appears as soon as the task is constructed. The request runs in
 * doInBackground, and onPostExecute picks one of three messages and then closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import cn.zhui.client3107867.R;

/**
 * Adds the product that the action names to the user's favourites (type 237), behind a loading
 * dialog, and says so, or shows why the server refused.
 */
public final class CollectTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private LoadingDialog progressDialog;
	private ToggleResult result;

	public CollectTask(Context context, ActionItem actionItem) {
		this.context = context;
		this.actionItem = actionItem;
		this.progressDialog = LoadingDialog.createDialog(context);
		this.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] args) {
		// An exception leaves result null, which onPostExecute reports as a load failure.
		try {
			result = ApiClient.addFavorite(context, actionItem.actionParam);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected final void onPostExecute(Object object) {
		// With no result, the generic try-later text is shown; on success, the collected text with
		// the status; on a refusal, the server's own message. The context must be an Activity,
		// because each branch casts it.
		if (result == null) {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.load_failed_try_later), null);
		} else if (result.status.success) {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.collect_done), result.status);
		} else {
			ActionDispatcher.showMessage((Activity) context, result.status.message, result.status);
		}
		// The dialog closes in all three cases, after the message is shown.
		progressDialog.dismiss();
		super.onPostExecute(object);
	}
}
