package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.component.LayoutRelative;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class NewsListLoadTask extends AsyncTask {

	public NewsListLoadTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		throw new UnsupportedOperationException();
	}
}
