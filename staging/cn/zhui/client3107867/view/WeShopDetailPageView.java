package cn.zhui.client3107867.view;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.component.MyRange;
import unnamed.ActionItem;
import unnamed.FavoriteItemAdapter;
import unnamed.ProductDetail;
import unnamed.ReplyAdapter;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopDetailPageView extends LinearLayout {

	public WeShopDetailPageView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void setTab(int tab) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ProductDetail getDetail(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem getActionItem(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static Dialog getLoadingDialog(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopDetailPageView view, BaseActivity activity, String message) {
		throw new UnsupportedOperationException();
	}

	public static AsyncTask getLoadTask(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static AsyncTask getSearchTask(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean hasTabs(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static AdapterView<?> getTabView(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getFavoriteContainer(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static AbsListView getFavoriteList(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static FavoriteItemAdapter getFavoriteAdapter(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setFavoriteAdapter(WeShopDetailPageView view, FavoriteItemAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	public static void resetFavoriteView(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getFavoriteIcon(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getMoreView(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean isPanelCollapsed(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getSkuPanel(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getArrowView(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ActionItem getBuyAction(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static String getSkuId(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static MyRange getQuantityPicker(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static double getUnitPrice(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getTotalText(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ListView getReplyListView(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static ReplyAdapter getReplyAdapter(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setReplyAdapter(WeShopDetailPageView view, ReplyAdapter adapter) {
		throw new UnsupportedOperationException();
	}

	public static View getCommentListLayout(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static View getEmptyLayout(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getEmptyTextView(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static EditText getCommentInput(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static EditText getInputView(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static InputMethodManager getInputMethodManager(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static String getReplyPrefix(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void setReplyPrefix(WeShopDetailPageView view, String prefix) {
		throw new UnsupportedOperationException();
	}

	public static void setReplyToId(WeShopDetailPageView view, long id) {
		throw new UnsupportedOperationException();
	}

	public static void setReplyCommentId(WeShopDetailPageView view, long id) {
		throw new UnsupportedOperationException();
	}

	public static EditText getSearchInput(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static String getSearchKeyword(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static void resetSearchMarker(WeShopDetailPageView view, long marker) {
		throw new UnsupportedOperationException();
	}

	public static void resetSearchCursor(WeShopDetailPageView view, long cursor) {
		throw new UnsupportedOperationException();
	}

	public static String getSearchCategory(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static int getSearchPageIndex(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}

	public static int getSearchPageSize(WeShopDetailPageView view) {
		throw new UnsupportedOperationException();
	}
}
