package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.MListView;

/**
 * Searches the shops for the keyword of the action and the extra param (type 260) behind a loading
 * dialog and lists those found (MListView, each row opening its shop), as a screen or, with a
 * negative mode, in the container; a refusal, as when none is found, shows the server's message.
 */
public final class ShopSearchTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private String param;
	private int launchMode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;
	private ListPageResult shops;

	public ShopSearchTask(Context context, ActionItem actionItem, String param, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.param = param;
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
			shops = ApiClient.searchShops(context, actionItem.actionParam + param, 1, 20);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return shops;
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (shops == null) {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.load_failed_try_later), null);
		} else if (!shops.status.success) {
			ActionDispatcher.showMessage((Activity) context, shops.status.message, shops.status);
		} else if (launchMode >= 0) {
			Intent intent = new Intent(context, BaseActivity.class);
			intent.putExtra("NewsList", shops);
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
			MListView view = new MListView(context);
			view.setLayoutParams(layoutParams);
			view.bindData((BaseActivity) context, actionItem, shops);
			container.addView(view);
		}
		progressDialog.dismiss();
		super.onPostExecute(result);
	}
}
