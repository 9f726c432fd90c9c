package cn.zhui.client3107867.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import cn.zhui.client3107867.component.XListView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CListGridImgTxtView extends LinearLayout {

	public CListGridImgTxtView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static XListView getRefreshView(CListGridImgTxtView view) {
		throw new UnsupportedOperationException();
	}

	public static String getLastUpdated(CListGridImgTxtView view) {
		throw new UnsupportedOperationException();
	}

	public static int getPage(CListGridImgTxtView view) {
		throw new UnsupportedOperationException();
	}

	public static int getPageCount(CListGridImgTxtView view) {
		throw new UnsupportedOperationException();
	}

	public static void nextPage(CListGridImgTxtView view) {
		throw new UnsupportedOperationException();
	}

	public static int getLastFirstVisible(CListGridImgTxtView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLastFirstVisible(CListGridImgTxtView view, int position) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLoading(CListGridImgTxtView view) {
		throw new UnsupportedOperationException();
	}

	public static void setRefreshing(CListGridImgTxtView view, boolean refreshing) {
		throw new UnsupportedOperationException();
	}

	public static Dialog getProgressDialog(CListGridImgTxtView view) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadRunnable(CListGridImgTxtView view) {
		throw new UnsupportedOperationException();
	}

	public static void reload(CListGridImgTxtView view) {
		throw new UnsupportedOperationException();
	}
}
