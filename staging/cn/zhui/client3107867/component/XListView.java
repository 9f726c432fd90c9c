package cn.zhui.client3107867.component;

import android.content.Context;
import android.widget.ListView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class XListView extends ListView {

	public boolean lastPage;

	public XListView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void startLoadMore() {
		throw new UnsupportedOperationException();
	}

	public void onRefreshComplete(String lastUpdated) {
		throw new UnsupportedOperationException();
	}
}
