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
 * Loads the first page of a news list (action types 220 and 222), then opens it in a new screen or
 * puts it into a container, depending on mode.
 */
public final class NewsListLoadTask extends AsyncTask {

	private Context context;
	private ActionItem actionItem;
	private int mode;
	private InnerItem innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog dialog;
	private ListPageResult result;

	public NewsListLoadTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		dialog = LoadingDialog.createDialog(context);
		dialog.show();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		try {
			result = ApiClient.getListPage(context, actionItem.actionParam, 1, 20);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object data) {
		if (result == null) {
			ActionDispatcher.showMessage((Activity) context, context.getString(R.string.status_error_network), null);
		} else if (!result.status.success) {
			ActionDispatcher.showMessage((Activity) context, result.status.message, result.status);
		} else if (mode >= 0) {
			Intent intent = new Intent(context, BaseActivity.class);
			intent.putExtra("NewsList", result);
			intent.putExtra("ActionItem", actionItem);
			intent.putExtra("ZID", actionItem.zid);
			intent.putExtra("ActionID", actionItem.actionId);
			intent.putExtra("SourceID", actionItem.sourceId);
			intent.putExtra("ActionParam", actionItem.actionParam);
			intent.putExtra("InnerItem", innerItem);
			if (!actionItem.keepHistory) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			}
			if (mode == 0) {
				context.startActivity(intent);
			} else if (mode == 1) {
				((Activity) context).startActivityForResult(intent, 60234);
			}
		} else {
			MListView list = new MListView(context);
			list.setLayoutParams(layoutParams);
			list.bindData((BaseActivity) context, actionItem, result);
			container.addView(list);
		}
		dialog.dismiss();
		super.onPostExecute(data);
	}
}
