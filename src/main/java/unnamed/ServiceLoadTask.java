package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;

/**
 * Action type 2: runs a service of the server and shows what it answers, with the actions it offers
 * next.
 */
public class ServiceLoadTask extends AsyncTask {

	private final Context context;
	private final ActionItem actionItem;
	private final String param;
	private final LoadingDialog dialog;

	public ServiceLoadTask(Context context, ActionItem actionItem, String param, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.param = param;
		this.dialog = LoadingDialog.createDialog(context);
	}

	@Override
	protected void onPreExecute() {
		dialog.show();
	}

	@Override
	protected Object doInBackground(Object[] args) {
		try {
			return new ActionPage(HttpClient.request(context, ItemLoadTask.actionUrl(context, "/content/ServiceShow", actionItem, param), 0, false, true));
		} catch (Exception e) {
			ApiClient.logError("ServiceLoadTask", "service", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		dialog.dismiss();
		ActionPage page = (ActionPage) result;
		ActionDispatcher.showMessage((Activity) context, page == null ? context.getString(R.string.common_connect_timeout) : page.message, page);
	}
}
