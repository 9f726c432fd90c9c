package cn.zhui.client3107867;

import unnamed.ActionDispatcher;

/**
 * The html mode's bridge for the page's scripts ("zhuievent"): a script opens the home item at an
 * index, as a tap on the home page would.
 */
public class JavascriptInterface {

	private final HtmlModeActivity activity;

	public JavascriptInterface(HtmlModeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Without this annotation, scripts cannot reach the method on newer Android versions.
	 */
	@android.webkit.JavascriptInterface
	public void openItem(final int index) {
		// Script calls arrive off the main thread, so the launch is posted to the activity's
		// handler.
		activity.handler.post(new Runnable() {
			public void run() {
				ActionDispatcher.launchAction(activity, HtmlModeActivity.getItems(activity).get(index), null);
			}
		});
	}
}
