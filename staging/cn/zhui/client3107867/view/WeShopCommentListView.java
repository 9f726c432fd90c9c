package cn.zhui.client3107867.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.component.XListView;
import unnamed.ActionItem;
import unnamed.CommentItem;
import unnamed.CommentListAdapter;
import unnamed.CommentPage;
import unnamed.ListConfig;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopCommentListView extends LinearLayout {

	public WeShopCommentListView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem getAction(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static Dialog getProgressDialog(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopCommentListView view, BaseActivity activity, String message) {
		throw new UnsupportedOperationException();
	}

	public static CommentPage getPage(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setPage(WeShopCommentListView view, CommentPage page) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<CommentItem> getComments(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static int getCurrentPage(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setCurrentPage(WeShopCommentListView view, int page) {
		throw new UnsupportedOperationException();
	}

	public static int getPageCount(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setPageCount(WeShopCommentListView view, int count) {
		throw new UnsupportedOperationException();
	}

	public static boolean isRefresh(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLoading(WeShopCommentListView view, boolean loading) {
		throw new UnsupportedOperationException();
	}

	public static void updateList(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static XListView getListView(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static ListConfig getListConfig(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static CommentListAdapter getAdapter(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setAdapter(WeShopCommentListView view, CommentListAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	public static EditText getInputView(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static String getReplyPrefix(WeShopCommentListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setReplyPrefix(WeShopCommentListView view, String prefix) {
		throw new UnsupportedOperationException();
	}

	public static void setReplyAuthorId(WeShopCommentListView view, long id) {
		throw new UnsupportedOperationException();
	}

	public static void setReplyCommentId(WeShopCommentListView view, long id) {
		throw new UnsupportedOperationException();
	}
}
