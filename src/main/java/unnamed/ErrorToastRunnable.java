package unnamed;

import android.widget.Toast;

/**
 * Shows a web page's load error as a toast on the web view's activity.
 */
final class ErrorToastRunnable implements Runnable {

	private InnerWebViewClient client;
	private String message;

	ErrorToastRunnable(InnerWebViewClient client, String message) {
		this.client = client;
		this.message = message;
	}

	@Override
	public final void run() {
		// Toast needs a thread with a Looper, so this is meant to be posted to the UI thread.
		Toast.makeText(client.webView.context, message, Toast.LENGTH_SHORT).show();
	}
}
