package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Opens an item by its id: asks the server for its actions and opens them as ItemLoadTask does.
 */
public class ItemLoader extends AsyncTask {

	private final Activity activity;

	public ItemLoader(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] args) {
		try {
			// args[0] is the item id and goes into the url unencoded; no ZID or ActionID is sent.
			String url = UrlBuilder.getBaseUrl(activity, "") + "/content/ItemShow." + UrlBuilder.extension + "?ItemID=" + args[0] + UrlBuilder.getCommonParams(activity);
			// A cacheTime of 0 is never fresh, so the server is always asked. The kept copy serves
			// only when the server can't be reached.
			return new ActionPage(HttpClient.request(activity, url, 0, true, false));
		} catch (Exception e) {
			ApiClient.logError("ItemLoader", "item", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		ItemLoadTask.open(activity, (ActionPage) result, null);
	}
}
