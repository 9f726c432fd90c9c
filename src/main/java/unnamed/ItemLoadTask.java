package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;

/**
 * Action type 1: asks the server which actions the item stands for, then opens the one, or offers
 * the several in a chooser.
 */
public class ItemLoadTask extends AsyncTask {

	final Context context;
	private final ActionItem actionItem;
	private final String param;
	private final InnerItem innerItem;
	private final LoadingDialog dialog;
	private final String path;
	private final boolean kept;

	public ItemLoadTask(Context context, ActionItem actionItem, String param, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		// This is the public form for action type 1: the ItemShow request, with caching allowed.
		// launchMode, container and layoutParams are not used.
		this(context, actionItem, param, innerItem, "/content/ItemShow", true);
	}

	/** A request of the action at path; a kept answer may serve again for the action's cache time. */
	ItemLoadTask(Context context, ActionItem actionItem, String param, InnerItem innerItem, String path, boolean kept) {
		this.context = context;
		this.actionItem = actionItem;
		this.param = param;
		this.innerItem = innerItem;
		this.path = path;
		this.kept = kept;
		this.dialog = LoadingDialog.createDialog(context);
	}

	@Override
	protected void onPreExecute() {
		dialog.show();
	}

	@Override
	protected Object doInBackground(Object[] args) {
		try {
			// A kept request caches only when the action's cacheTime is 0 or more. An unkept one
			// passes refresh and no cache, so it always asks the server and cannot fall back.
			return new ActionPage(HttpClient.request(context, actionUrl(context, path, actionItem, param), actionItem.cacheTime, kept && actionItem.cacheTime >= 0, !kept));
		} catch (Exception e) {
			ApiClient.logError("ItemLoadTask", path, e);
			// null stands for any failure; open shows the connect timeout message for it.
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		dialog.dismiss();
		show((ActionPage) result);
	}

	void show(ActionPage page) {
		open((Activity) context, page, innerItem);
	}

	/** The url of an action's request on the server: its zone, id and source, then its parameters. */
	static String actionUrl(Context context, String path, ActionItem item, String param) {
		// A '&' is added before actionParam unless it has one. For example, "a=1" gives
		// "&SourceID=3&a=1". param and the common parameters follow with no separator added.
		return UrlBuilder.getBaseUrl(context, item.hostType) + path + "." + UrlBuilder.extension + "?ZID=" + item.zid + "&ActionID=" + item.actionId
				+ "&SourceID=" + item.sourceId + (item.actionParam.startsWith("&") ? "" : "&") + item.actionParam + param + UrlBuilder.getCommonParams(context);
	}

	/** Opens what a server answer offers: its one action, a chooser for several, else its message. */
	static void open(Activity activity, ActionPage page, InnerItem innerItem) {
		// A page that failed, or that succeeded with no items, shows its message.
		if (page == null) {
			ActionDispatcher.showMessage(activity, activity.getString(R.string.common_connect_timeout), null);
		} else if (page.success && page.items.size() == 1) {
			ActionDispatcher.launchAction(activity, page.items.get(0), innerItem);
		} else if (page.success && page.items.size() > 1) {
			ActionDispatcher.showActionChooser(activity, page.items, innerItem);
		} else {
			ActionDispatcher.showMessage(activity, page.message, page);
		}
	}
}
