package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.zhui.client3107867.component.LayoutRelative;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ComplaintTask extends AsyncTask {

	public ComplaintTask(Context context, ActionItem actionItem, int launchMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		throw new UnsupportedOperationException();
	}

	@Override
	protected Object doInBackground(Object[] args) {
		throw new UnsupportedOperationException();
	}
}
