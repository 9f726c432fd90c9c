package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.zhui.client3107867.BaseActivity;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.FeedEntry;
import unnamed.FeedItem;
import unnamed.ListResult;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CListFullView extends LinearLayout {

	public CListFullView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void showStatus(ActionPage status) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem getSourceItem(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static String getListUrl(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static String getQuery(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static ListResult getResult(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static void setResult(CListFullView view, ListResult result) {
		throw new UnsupportedOperationException();
	}

	public static void postResult(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLoadFailed(CListFullView view, boolean failed) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static ListView getListView(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static View getFooterView(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<FeedItem> getFeedItems(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<FeedEntry> getFeedEntries(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static int getPage(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static int getPageCount(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static void nextPage(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static int getLastFirstVisible(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLastFirstVisible(CListFullView view, int position) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLoading(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLoading(CListFullView view, boolean loading) {
		throw new UnsupportedOperationException();
	}

	public static boolean isRefreshing(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static void setRefreshing(CListFullView view, boolean refreshing) {
		throw new UnsupportedOperationException();
	}

	public static void finishRefresh(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadRunnable(CListFullView view) {
		throw new UnsupportedOperationException();
	}

	public static void reload(CListFullView view) {
		throw new UnsupportedOperationException();
	}
}
