package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.ActionView;

/**
 * Loads the user's balance (type 200010; the action may name a shop) behind a loading dialog and
 * shows its figures as a page of the action form's list (ActionView), as a screen or, with a
 * negative mode, in the container; a refusal shows the server's message.
 */
public final class MyBalanceTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private int launchMode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;
	private ActionCollection balance;

	public MyBalanceTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.launchMode = launchMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.progressDialog = LoadingDialog.createDialog(context);
		this.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] args) {
		try {
			balance = ApiClient.getBalance(context, actionItem.actionParam);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return balance;
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (balance == null) {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.load_failed_try_later), null);
		} else if (!balance.status.success) {
			ActionDispatcher.showMessage((Activity) context, balance.status.message, balance.status);
		} else if (launchMode >= 0) {
			Intent intent = new Intent(context, BaseActivity.class);
			intent.putExtra("ApiFormShowList", balance);
			intent.putExtra("ActionItem", actionItem);
			intent.putExtra("ZID", actionItem.zid);
			intent.putExtra("ActionID", actionItem.actionId);
			intent.putExtra("SourceID", actionItem.sourceId);
			intent.putExtra("ActionParam", actionItem.actionParam);
			intent.putExtra("InnerItem", innerItem);
			if (!actionItem.keepHistory) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			}
			if (launchMode == 0) {
				context.startActivity(intent);
			} else if (launchMode == 1) {
				((Activity) context).startActivityForResult(intent, 60234);
			}
		} else {
			ActionView view = new ActionView(context);
			view.setLayoutParams(layoutParams);
			view.setup((BaseActivity) context, actionItem, balance, 0);
			container.addView(view);
		}
		progressDialog.dismiss();
		super.onPostExecute(result);
	}
}
