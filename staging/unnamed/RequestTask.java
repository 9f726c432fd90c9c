package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class RequestTask extends AsyncTask {

	public RequestTask(Activity activity) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected Object doInBackground(Object[] args) {
		throw new UnsupportedOperationException();
	}
}
