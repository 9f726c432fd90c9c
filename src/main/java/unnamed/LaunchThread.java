package unnamed;

import android.app.Activity;

import java.net.URLEncoder;

/**
 * Action type 4: the server decides at launch what the action opens, given the action and its
 * extra items; this runs off the main thread under the loading dialog, then opens the answer.
 */
public class LaunchThread extends Thread {

	private final ExtraItem[] extraItems;
	private final Activity activity;
	private final ActionItem actionItem;
	private final String param;
	private final InnerItem innerItem;
	private final LoadingDialog progressDialog;

	public LaunchThread(ExtraItem[] extraItems, Activity activity, ActionItem actionItem, String param, InnerItem innerItem, LoadingDialog progressDialog) {
		this.extraItems = extraItems;
		this.activity = activity;
		this.actionItem = actionItem;
		this.param = param;
		this.innerItem = innerItem;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run() {
		ActionPage page = null;
		try {
			// param comes first, then each extra as &name=value, both parts URL-encoded as UTF-8.
			// For example, name "q" and value "a b" give "&q=a+b".
			StringBuilder extras = new StringBuilder(param);
			if (extraItems != null) {
				for (ExtraItem extra : extraItems) {
					extras.append('&').append(URLEncoder.encode(extra.name, "UTF-8")).append('=').append(URLEncoder.encode(extra.value, "UTF-8"));
				}
			}
			// Never cached and always refreshed: each launch asks the server.
			page = new ActionPage(HttpClient.request(activity, ItemLoadTask.actionUrl(activity, "/action/ActionLaunch", actionItem, extras.toString()), 0, false, true));
		} catch (Exception e) {
			ApiClient.logError("LaunchThread", "launch", e);
		}
		// A failure leaves page null, which open shows as a connection timeout. The dialog is
		// dismissed on the UI thread either way.
		final ActionPage answer = page;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				progressDialog.dismiss();
				ItemLoadTask.open(activity, answer, innerItem);
			}
		});
	}
}
