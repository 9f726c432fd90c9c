package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CollectTask extends AsyncTask {

	public CollectTask(Context context, ActionItem actionItem) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected Object doInBackground(Object[] args) {
		throw new UnsupportedOperationException();
	}
}
