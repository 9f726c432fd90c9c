package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Confirm button of the download dialogs: opens the url for download in the browser.
 */
public final class DownloadConfirmAction implements DialogInterface.OnClickListener {

	private Context context;
	private String url;

	public DownloadConfirmAction(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The download is left to whichever app handles ACTION_VIEW for the url.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Started from outside an activity, the browser needs a task of its own.
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Throws ActivityNotFoundException when no app can handle the url.
		context.startActivity(intent);
	}
}
