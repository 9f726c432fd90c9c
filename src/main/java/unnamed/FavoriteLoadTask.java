/*
 * Loads the first page of an item's favorites in the background, then either opens a list screen
 * or inserts the list inline. The constructor creates and shows a loading dialog at once.
 * doInBackground fetches page 1 with 20 entries and keeps the parsed FavoriteListResult in a
 * field. onPostExecute picks by mode: 0 starts BaseActivity, 1 starts it for result with request
 * 60234, and a negative mode adds a CListView to the container. Failures show either the status
 * message or a network error.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.LayoutRelative;
import cn.zhui.client3107867.view.CListView;

public final class FavoriteLoadTask extends
		AsyncTask {

	private Context context;
	private ActionItem item;
	private int mode;
	private Intent intent;
	private InnerItem innerItem;
	private FavoriteListResult result;
	private LoadingDialog progressDialog;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;

	public FavoriteLoadTask(Context context, ActionItem item, int mode,
			InnerItem innerItem,
			LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.item = item;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		// The dialog is shown from the constructor, so the task has to be built on the UI thread;
		// onPostExecute dismisses it on every path.
		this.progressDialog = LoadingDialog.createDialog(context);
		this.progressDialog.show();
	}

	private FavoriteListResult loadFavorites() {

		try {

			Context context = this.context;
			ActionItem item = this.item;
			String action = item.actionParam;
			// actionParam is inserted as a raw query fragment; e.g. "a=1" gives
			// "...WsItemFavList." + extension + "?a=1&CurrentPage=1&PageSize=20" followed by the
			// common params.
			String url = UrlBuilder.getBaseUrl(context, "") + "/weshop/item/WsItemFavList."
					+ UrlBuilder.extension + "?" + action + "&CurrentPage=1" + "&PageSize=20"
					+ UrlBuilder.getCommonParams(context);

			XmlNode response = HttpClient.request(context, url,
					0, true, false);

			result = new FavoriteListResult(response);

		} catch (Exception e) {

			// On any exception the trace is printed and the dialog is dismissed, and the field
			// stays null on a fresh task, so onPostExecute reports the network error.
			e.printStackTrace();

			progressDialog.dismiss();
		}

		return result;
	}

	@Override
	protected final Object doInBackground(Object[] params) {

		return loadFavorites();
	}

	@Override
	protected final void onPostExecute(Object data) {

		FavoriteListResult result = (FavoriteListResult) data;

		// The field is checked rather than the parameter; both hold the same object because
		// doInBackground returns the field.
		if (this.result != null)
			if (this.result.status.success) {

				// Non-negative modes open a screen; negative modes render inline into container
				// using layoutParams.
				if (this.mode >= 0) {

					intent = new Intent(context,
							BaseActivity.class);

					intent.putExtra("ListInfo", result);

					intent.putExtra("ActionItem", item);
					intent.putExtra("ZID", item.zid);
					intent.putExtra("ActionID", item.actionId);
					intent.putExtra("SourceID", item.sourceId);
					intent.putExtra("ActionParam", item.actionParam);

					intent.putExtra("InnerItem", innerItem);
					// Without keepHistory, the launched activity is flagged so that it is not kept
					// in the back stack.
					if (!item.keepHistory)
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

					if (mode == 0)
						context.startActivity(intent);
					else if (mode == 1)
						((Activity) context).startActivityForResult(intent,
								60234);
				} else {
					CListView inlineList = new CListView(context);
					inlineList.setLayoutParams(layoutParams);
					// context is cast to BaseActivity here, so inline mode requires a BaseActivity
					// context.
					inlineList.bindItems((BaseActivity)context, item, result);
					container.addView(inlineList);
				}
			} else {
				// showMessage takes context cast to Activity, so both failure paths require an
				// Activity context.
				ActionDispatcher.showMessage((Activity) context,
						this.result.status.message, this.result.status);
			}
		else
			ActionDispatcher.showMessage((Activity) context,
					context.getString(R.string.status_error_network),
					null);
		progressDialog.dismiss();
		super.onPostExecute(result);
	}

}
