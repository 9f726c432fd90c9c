package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class BackgroundLoadTask extends AsyncTask {

	public BackgroundLoadTask(Context context, View view, String url) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}
