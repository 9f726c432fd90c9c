package cn.zhui.client3107867.view;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;

import unnamed.ActionItem;
import unnamed.FavoriteListResult;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CListView extends LinearLayout {

	public CListView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void bindItems(BaseActivity activity, ActionItem item, FavoriteListResult result) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(CListView view) {
		throw new UnsupportedOperationException();
	}

	public static int getPage(CListView view) {
		throw new UnsupportedOperationException();
	}

	public static int getPageCount(CListView view) {
		throw new UnsupportedOperationException();
	}

	public static void nextPage(CListView view) {
		throw new UnsupportedOperationException();
	}

	public static int getLastPosition(CListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLastPosition(CListView view, int position) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLoading(CListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setRefresh(CListView view, boolean refresh) {
		throw new UnsupportedOperationException();
	}

	public static View getFooterView(CListView view) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadTask(CListView view) {
		throw new UnsupportedOperationException();
	}

	public static BaseAdapter getListAdapter(CListView view) {
		throw new UnsupportedOperationException();
	}

	public static View getListContainer(CListView view) {
		throw new UnsupportedOperationException();
	}

	public static View getEmptyView(CListView view) {
		throw new UnsupportedOperationException();
	}
}
