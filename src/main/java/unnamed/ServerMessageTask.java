package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import cn.zhui.client3107867.R;

/**
 * A shop action that asks the server behind a loading dialog and shows its answer: the server's
 * message, with the action it offers, or why nothing came back.
 */
abstract class ServerMessageTask extends AsyncTask {
	final Context context;
	final ActionItem actionItem;
	private final LoadingDialog progressDialog;
	private ActionPage status;

	ServerMessageTask(Context context, ActionItem actionItem) {
		this.context = context;
		this.actionItem = actionItem;
		this.progressDialog = LoadingDialog.createDialog(context);
		this.progressDialog.show();
	}

	/** The server's answer to the action. */
	abstract ActionPage request() throws Exception;

	@Override
	protected final Object doInBackground(Object[] args) {
		try {
			// Any exception leaves status null, which shows the generic retry text.
			status = request();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return status;
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (status != null) {
			// The server's message shows with its status, whether the server agreed or refused.
			ActionDispatcher.showMessage((Activity) context, status.message, status);
		} else {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.load_failed_try_later), null);
		}
		// Dismissed after the message is shown.
		progressDialog.dismiss();
		super.onPostExecute(result);
	}
}
