package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import cn.zhui.client3107867.R;

/**
 * Posts a reply on a product (type 235): the action names the product, the action or the extra
 * param the text. Behind a loading dialog; the product's page then opens with the reply among its
 * latest, or the server's refusal shows.
 */
public final class ReplyTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private String param;
	private LoadingDialog progressDialog;
	private ActionPage status;

	public ReplyTask(Context context, ActionItem actionItem, String param) {
		this.context = context;
		this.actionItem = actionItem;
		this.param = param;
		this.progressDialog = LoadingDialog.createDialog(context);
		this.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] args) {
		try {
			// param is joined straight onto actionParam with no separator, so it must carry its
			// own.
			status = ApiClient.reply(context, actionItem.actionParam + param);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return status;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// Any exception leaves status null, which shows the generic retry text.
		if (status == null) {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.load_failed_try_later), null);
		} else if (status.success) {
			// The copy keeps the original action's type; type 200008 opens the product page
			// through ProductLoadTask.
			ActionItem product = actionItem.copy();
			product.type = 200008;
			ActionDispatcher.launchAction((Activity) context, product, null);
		} else {
			// A refusal shows the server's message together with its status.
			ActionDispatcher.showMessage((Activity) context, status.message, status);
		}
		// Dismissed after whichever branch ran.
		progressDialog.dismiss();
		super.onPostExecute(result);
	}
}
