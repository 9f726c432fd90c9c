package unnamed;

import android.os.AsyncTask;

import cn.zhui.client3107867.view.WeShopDetailPageView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ExpandAnimationTask extends AsyncTask<Integer, Integer, Void> {

	public ExpandAnimationTask(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected Void doInBackground(Integer... params) {
		throw new UnsupportedOperationException();
	}
}
