package cn.zhui.client3107867.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.FeedItem;
import unnamed.ListQuery;
import unnamed.ListResult;
import unnamed.PageInfo;
import unnamed.TextFeedEntry;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CListGridView extends LinearLayout {

	public CListGridView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void showActionDialog(BaseActivity activity, ActionPage page) {
		throw new UnsupportedOperationException();
	}

	public void initPage(PageInfo pageInfo) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static ListQuery getQuery(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static String getExtraParams(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static void setCurrentAction(CListGridView view, ActionItem action) {
		throw new UnsupportedOperationException();
	}

	public static int getSelectedIndex(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static ListResult getResult(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static void setResult(CListGridView view, ListResult result) {
		throw new UnsupportedOperationException();
	}

	public static void onLoaded(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLoadPending(CListGridView view, boolean pending) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static Dialog getProgressDialog(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static GridView getGridView(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static int getCellSize(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<FeedItem> getImageItems(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<TextFeedEntry> getTextItems(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static void updatePage(CListGridView view, PageInfo pageInfo) {
		throw new UnsupportedOperationException();
	}

	public static int getPage(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static void setPage(CListGridView view, int page) {
		throw new UnsupportedOperationException();
	}

	public static boolean isReset(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static void setReset(CListGridView view, boolean reset) {
		throw new UnsupportedOperationException();
	}

	public static void setLoading(CListGridView view, boolean loading) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadTask(CListGridView view) {
		throw new UnsupportedOperationException();
	}

	public static void reload(CListGridView view) {
		throw new UnsupportedOperationException();
	}
}
