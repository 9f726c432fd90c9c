/*
 * Sends one request for the picture set of sourceId on a background thread and hands the parsed
 * answer to ImageViewerActivity.showImages. doInBackground sets error on every path, and
 * onPostExecute reads it only when the result is null.
 */
package unnamed;

import android.os.AsyncTask;

import cn.zhui.client3107867.ImageViewerActivity;
import cn.zhui.client3107867.R;

/**
 * Loads the viewer's picture set from /content/ImageList; a refusal or a failure is shown as an
 * alert.
 */
public class ViewerLoadTask extends AsyncTask {

	private final ImageViewerActivity activity;
	private final String sourceId;
	private String error;

	public ViewerLoadTask(ImageViewerActivity activity, String sourceId) {
		this.activity = activity;
		this.sourceId = sourceId;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		try {
			XmlNode set = HttpClient.request(activity, UrlBuilder.getBaseUrl(activity, "") + "/content/ImageList." + UrlBuilder.extension
					+ "?SourceID=" + UrlBuilder.encode(sourceId) + UrlBuilder.getCommonParams(activity), 0, true, true);
			ActionPage status = new ActionPage(set);
			// Set even on success; a thrown exception replaces it below with the generic page load
			// error.
			error = status.message;
			return status.success ? set : null;
		} catch (Exception e) {
			ApiClient.logError("ViewerLoadTask", sourceId, e);
			error = activity.getString(R.string.page_load_error);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object set) {
		if (set != null) {
			activity.showImages((XmlNode) set);
		} else if (!activity.isFinishing()) {
			ApiClient.showAlert(activity, activity.getString(R.string.alert_title), error, R.drawable.ic_dialog_alert);
		}
	}
}
