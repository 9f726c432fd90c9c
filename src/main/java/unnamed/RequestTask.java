package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Sends a request that a page asked for, then does what the page asked for next: "close" closes the
 * screen and "reload" loads it again once the server agreed; its message, if any, is shown.
 */
public class RequestTask extends AsyncTask {

	private final Activity activity;
	private String resultAction = "";

	public RequestTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] args) {
		// args[0] is the request url and args[1] the action to take after it. A null action counts
		// as "".
		resultAction = args[1] == null ? "" : (String) args[1];
		try {
			String url = ApiClient.resolveUrl(activity, (String) args[0], 0);
			// A url without '?' gets one before the common params. A url that already has one gets
			// them appended as they come.
			return new ActionPage(HttpClient.request(activity, url + (url.indexOf('?') < 0 ? "?" : "") + UrlBuilder.getCommonParams(activity), 0, false, true));
		} catch (Exception e) {
			// A failure is logged and gives null, so nothing is shown and the screen stays.
			ApiClient.logError("RequestTask", "request", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		ActionPage page = (ActionPage) result;
		// The message is shown whether or not the server agreed.
		if (page != null && !page.message.equals("")) {
			ActionDispatcher.showMessage(activity, page.message, page);
		}
		// Close and reload happen only on success; any other action value does nothing more.
		if (page != null && page.success && resultAction.equals("close")) {
			activity.finish();
		} else if (page != null && page.success && resultAction.equals("reload")) {
			// recreate rebuilds the activity, which loads its page again.
			activity.recreate();
		}
	}
}
