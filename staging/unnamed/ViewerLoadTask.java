package unnamed;

import android.os.AsyncTask;

import cn.zhui.client3107867.ImageViewerActivity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ViewerLoadTask extends AsyncTask {

	public ViewerLoadTask(ImageViewerActivity activity, String sourceId) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}
