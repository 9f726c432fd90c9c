package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ReplyTask extends AsyncTask {

	public ReplyTask(Context context, ActionItem actionItem, String param) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected Object doInBackground(Object[] args) {
		throw new UnsupportedOperationException();
	}
}
