package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.component.XListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ListConfig;
import unnamed.ListItemAdapter;
import unnamed.ListItemInfo;
import unnamed.ListPageResult;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MListView extends LinearLayout {

	public MListView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void bindData(BaseActivity activity, ActionItem actionItem, ListPageResult result) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem getListAction(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static ListPageResult getListResult(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setListResult(MListView view, ListPageResult result) {
		throw new UnsupportedOperationException();
	}

	public static int getCurrentPage(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setCurrentPage(MListView view, int page) {
		throw new UnsupportedOperationException();
	}

	public static int getPageCount(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setPageCount(MListView view, int pageCount) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<ListItemInfo> getItems(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setItems(MListView view, ArrayList<ListItemInfo> items) {
		throw new UnsupportedOperationException();
	}

	public static ListConfig getListConfig(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static ListItemAdapter getListAdapter(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setListAdapter(MListView view, ListItemAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	public static XListView getListView(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getUiHandler(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static void postUpdate(MListView view) {
		throw new UnsupportedOperationException();
	}

	public static void refreshList(MListView view) {
		throw new UnsupportedOperationException();
	}
}
