/*
 * Drives the activity's progress bar in chunks. The background step splits a total into pages of a
 * given size and publishes one update per page; each update sets the bar to that page's size.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import cn.zhui.client3107867.BaseActivity;

public final class PagedProgressTask extends AsyncTask {
	private BaseActivity activity;

	public PagedProgressTask(BaseActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object[] args) {
		Integer[] params = (Integer[]) args;
		// The page count rounds up, so a total of 10 with a size of 4 gives 3 pages; a size of 0
		// throws ArithmeticException.
		int i = params[0] / Math.abs(params[1]);
		if ((params[0] % Math.abs(params[1])) != 0) {
			i += 1;
		}
		for (int x = 0; x < i; x += 1) {
			publishProgress(new Integer[] { params[0], params[1], x + 1 });
		}
		return null;
	}

	protected final void onPostExecute(Object x) {
		Void result = (Void) x;
		BaseActivity.setProgressVisible(this.activity, false);
		super.onPostExecute(result);
	}

	protected final void onProgressUpdate(Object[] args) {
		Integer[] params = (Integer[]) args;
		// For total 10 and size 4, pages 1 to 3 give 4, 4, then 10 - 12 = -2 becomes 4 - 2 = 2; a
		// negative size gives the same amounts negated.
		int x = (params[2] * Math.abs(params[1]));
		int y = (params[0] - x);
		if (params[1] < 0) {
			if (y > 0) {
				y = params[1];
			} else {
				y = -(Math.abs(params[1]) - Math.abs(y));
			}
		} else if (y > 0) {
			y = params[1];
		} else {
			y = (Math.abs(params[1]) - Math.abs(y));
		}
		BaseActivity.setProgress(this.activity, y);
	}

	protected final void onPreExecute() {
		BaseActivity.setProgressVisible(this.activity, true);
		Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
		super.onPreExecute();
	}
}
