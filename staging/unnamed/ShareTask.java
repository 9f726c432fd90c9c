package unnamed;

import android.os.AsyncTask;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ShareTask extends AsyncTask {

	public ShareTask(String title, String url, String text, String description, boolean toTimeline) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected Object doInBackground(Object[] args) {
		throw new UnsupportedOperationException();
	}
}
