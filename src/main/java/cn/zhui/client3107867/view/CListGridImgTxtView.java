/*
 * Shows the action's list in an XListView through an ItemGridAdapter, fetched a page at a time by
 * loadRunnable on a background thread. Results and errors are posted back to the UI thread through
 * the handler. show replaces or appends rows, and failed rolls back the page of a failed next-page
 * load. Both end in done, which clears the flags, hides the progress dialog and tells the list
 * whether the last page has been reached. Pull-to-refresh, load-more, the scroll listener and the
 * resume callback all change the same page, loading and refreshing fields.
 */
package cn.zhui.client3107867.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.XListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.FeedItem;
import unnamed.GridRefreshCallback;
import unnamed.GridReloadCallback;
import unnamed.GridScrollListener;
import unnamed.ItemGridAdapter;
import unnamed.ListResult;
import unnamed.LoadingDialog;
import unnamed.ReloadCallback;

/**
 * The action's list (page type 226) as rows of image and text, loaded a page at a time: the next
 * page at the list's end (GridScrollListener) or from its footer, all again from page one when it
 * is pulled down.
 */
public class CListGridImgTxtView extends LinearLayout {

	private BaseActivity activity;
	private ActionItem actionItem;
	private XListView refreshView;
	private ItemGridAdapter adapter;
	private ArrayList<FeedItem> items = new ArrayList<FeedItem>();
	private Handler handler = new Handler();
	private Dialog progressDialog;
	/**
	 * Empty until the first successful load; after that it holds the local time of the last
	 * success as 24-hour HH:mm, which is passed to onRefreshComplete.
	 */
	private String lastUpdated = "";
	private int page = 1;
	private int pageCount = 1;
	private int lastFirstVisible = -1;
	private boolean loading;
	private boolean refreshing = true;
	private ReloadCallback reloadCallback = new GridReloadCallback(this);

	private Runnable loadRunnable = new Runnable() {
		public void run() {
			// Set on the loader thread and cleared by done on the UI thread.
			loading = true;
			try {
				// page is read at the moment the fetch starts, so callers set it before starting
				// the thread.
				final ListResult result = ApiClient.fetchList(activity, actionItem.apiUrl, "", page, 0, actionItem.actionParam);
				handler.post(new Runnable() {
					public void run() {
						if (result.status.success) {
							show(result);
						} else {
							failed(result.status.message);
						}
					}
				});
			} catch (final Exception e) {
				// A thrown exception reaches the user as an alert carrying the exception's
				// message.
				handler.post(new Runnable() {
					public void run() {
						failed(e.getMessage());
					}
				});
			}
		}
	};

	public CListGridImgTxtView(Context context) {
		super(context);
		activity = (BaseActivity) context;
		actionItem = activity.actionItem;
		refreshView = new XListView(activity);
		// The adapter shares the items list, so changes made in show appear after
		// notifyDataSetChanged.
		adapter = new ItemGridAdapter(null, activity, actionItem, items);
		refreshView.setAdapter(adapter);
		refreshView.setListener(new XListView.Listener() {
			public void onRefresh() {
				reloadCallback.onReload();
			}

			public void onLoadMore() {
				// Example: at page 2 of 3 this loads page 3; at page 3 of 3, or while a load is
				// running, nothing happens.
				if (page < pageCount && !loading) {
					// Cleared so that show appends the new page instead of clearing the rows.
					refreshing = false;
					page++;
					progressDialog.show();
					new Thread(loadRunnable).start();
				}
			}
		});
		refreshView.setOnScrollListener(new GridScrollListener(this));
		addView(refreshView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		activity.resumeListener = new GridRefreshCallback(this);
		// The dialog must exist before onLoadMore, reload or the scroll listener call show on it.
		progressDialog = LoadingDialog.createDialog(activity);
		progressDialog.show();
		new Thread(loadRunnable).start();
	}

	private void show(ListResult result) {
		// A refresh replaces the rows; any other load appends to them.
		if (refreshing) {
			items.clear();
		}
		items.addAll(result.feedItems);
		pageCount = result.pageInfo.pageCount;
		lastUpdated = DateFormat.format("HH:mm", System.currentTimeMillis()).toString();
		adapter.notifyDataSetChanged();
		activity.applyResult(result);
		done();
	}

	private void failed(String message) {
		// Only a next-page failure is rolled back. For example, a failed page 3 returns to 2, so
		// the next load-more asks for 3 again. A failed refresh stays at page 1.
		if (!refreshing) {
			page--;
		}
		done();
		ApiClient.showAlert(activity, activity.getString(R.string.alert_title), message, R.drawable.ic_dialog_alert);
	}

	private void done() {
		refreshing = false;
		loading = false;
		progressDialog.dismiss();
		// True once page reaches pageCount; for example, at 3 of 3 the list stops offering more.
		refreshView.lastPage = page >= pageCount;
		refreshView.onRefreshComplete(lastUpdated);
	}

	public static XListView getRefreshView(CListGridImgTxtView view) {
		return view.refreshView;
	}

	public static String getLastUpdated(CListGridImgTxtView view) {
		return view.lastUpdated;
	}

	public static int getPage(CListGridImgTxtView view) {
		return view.page;
	}

	public static int getPageCount(CListGridImgTxtView view) {
		return view.pageCount;
	}

	public static void nextPage(CListGridImgTxtView view) {
		view.page++;
	}

	public static int getLastFirstVisible(CListGridImgTxtView view) {
		return view.lastFirstVisible;
	}

	public static void setLastFirstVisible(CListGridImgTxtView view, int position) {
		view.lastFirstVisible = position;
	}

	public static boolean isLoading(CListGridImgTxtView view) {
		return view.loading;
	}

	public static void setRefreshing(CListGridImgTxtView view, boolean refreshing) {
		view.refreshing = refreshing;
	}

	public static Dialog getProgressDialog(CListGridImgTxtView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadRunnable(CListGridImgTxtView view) {
		return view.loadRunnable;
	}

	/** Loads the list again from its first page, replacing the rows. */
	public static void reload(CListGridImgTxtView view) {
		view.page = 1;
		view.lastFirstVisible = -1;
		view.refreshing = true;
		// The dialog is shown before the thread starts; done dismisses it whether the load
		// succeeds or fails.
		view.progressDialog.show();
		new Thread(view.loadRunnable).start();
	}
}
