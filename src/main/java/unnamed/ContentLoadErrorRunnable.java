package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ContentShowView;

/**
 * A page of the article that could not be loaded: the error, with a retry that loads it again and
 * an exit that closes the article.
 */
public class ContentLoadErrorRunnable implements Runnable {

	private final LoadContentRunnable loader;
	private final Exception error;

	public ContentLoadErrorRunnable(LoadContentRunnable loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	@Override
	public void run() {
		final ContentShowView view = loader.contentView;
		// Built on the view's activity, so this must run on the UI thread. The message is the
		// exception's own and may be null.
		new AlertDialog.Builder(view.context).setIcon(R.drawable.ic_dialog_warn).setTitle(R.string.exclamation)
				.setMessage(error.getMessage())
				.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The progress dialog shows again before the reload thread starts, as it
						// does for the first load.
						view.progressDialog.show();
						new Thread(view.loadContent).start();
					}
				})
				.setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Finishes the whole article activity, not only the dialog.
						view.context.finish();
					}
				}).show();
	}
}
