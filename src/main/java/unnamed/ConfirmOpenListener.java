package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * OK on the open-file question: the file goes back to the screen that opened the list.
 */
final class ConfirmOpenListener implements DialogInterface.OnClickListener {

	private FileItemClickListener listener;
	private String fileName;

	ConfirmOpenListener(FileItemClickListener listener, String fileName) {
		this.listener = listener;
		this.fileName = fileName;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The result is set before finish() so the caller receives it. The file arrives as a file:
		// uri in the intent's data.
		listener.adapter.activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(fileName))));
		// Closes the list screen once the choice is made.
		listener.adapter.activity.finish();
	}
}
