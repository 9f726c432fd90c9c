package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.zhui.client3107867.HtmlModeActivity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public final class AdvImageLoadTask extends AsyncTask {

	public AdvImageLoadTask(HtmlModeActivity activity, Context context, ImageView imageView, int listIndex) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}
