package unnamed;

import android.widget.Toast;

/**
 * Shows a content page's load error as a toast on the content view's activity.
 */
final class ErrorMessagePoster implements Runnable {

	private ContentWebViewClient client;
	private String message;

	ErrorMessagePoster(ContentWebViewClient client, String message) {
		this.client = client;
		this.message = message;
	}

	@Override
	public final void run() {
		// Toast needs a thread with a Looper, so this is meant to be posted to the UI thread.
		Toast.makeText(client.view.context, message, Toast.LENGTH_SHORT).show();
	}
}
