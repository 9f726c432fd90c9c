package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog that the loader tasks show while they fetch a page.
 */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
	}

	public static LoadingDialog createDialog(Context context) {
		LoadingDialog dialog = new LoadingDialog(context);
		dialog.setMessage(context.getString(R.string.loading));
		// Back can dismiss this dialog; no cancel listener is set here.
		dialog.setCancelable(true);
		return dialog;
	}
}
