/*
 * Shows the activity's action as a paged list. The constructor builds a ListView above a hidden
 * loading footer, routes the menu bar's refresh and the activity's resume hook to callback
 * objects, and starts the first load on a background thread. The load runnable, scroll listener
 * and callbacks are separate classes that reach this view only through the static accessors below.
 * The state they coordinate through is page, pageCount, loading and refreshing. postResult carries
 * a fetched page over to the UI thread, and reload resets paging before running the same runnable
 * again.
 */
package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.CListFullViewLoader;
import unnamed.CListFullViewRefreshCallback;
import unnamed.CListFullViewReloadCallback;
import unnamed.CListFullViewScrollListener;
import unnamed.CListFullViewUpdater;
import unnamed.FeedEntry;
import unnamed.FeedItem;
import unnamed.ListResult;
import unnamed.RefreshListener;
import unnamed.ReloadCallback;
import unnamed.ScrollListener;

/**
 * A list of the action's url and parameters (page type 224), loaded a page at a time: the next page
 * when it is scrolled to its end, all again from page one on the menu bar's refresh; a failed load
 * offers a retry (LoadErrorRunnable). The footer below the list shows while a page loads.
 */
public class CListFullView extends LinearLayout {

	private BaseActivity activity;
	private ActionItem sourceItem;
	private String listUrl;
	private String query;
	private ListResult result;
	private boolean loadFailed;
	/**
	 * Created with the view, so it is bound to the constructing thread's looper; postResult relies
	 * on it to move work off the loader thread.
	 */
	private Handler handler = new Handler();
	private ListView listView;
	private View footerView;
	/**
	 * Handed out by reference through getFeedItems and getFeedEntries, so callers fill and read
	 * these same list objects for the view's lifetime.
	 */
	private ArrayList<FeedItem> feedItems = new ArrayList<FeedItem>();
	private ArrayList<FeedEntry> feedEntries = new ArrayList<FeedEntry>();
	/**
	 * One-based; pageCount starts at 1, so until a result arrives the list counts as a single
	 * page.
	 */
	private int page = 1;
	private int pageCount = 1;
	/**
	 * -1 means no first-visible position has been recorded yet; reload puts it back to -1.
	 */
	private int lastFirstVisible = -1;
	private boolean loading;
	/**
	 * Starts true so the first load is handled as a refresh, the same as reload.
	 */
	private boolean refreshing = true;
	/**
	 * These are built during field initialisation with this view passed in, and they read and
	 * change its state through the static accessors.
	 */
	private Runnable loadRunnable = new CListFullViewLoader(this);
	private ScrollListener scrollListener = new CListFullViewScrollListener(this);
	private ReloadCallback reloadCallback = new CListFullViewReloadCallback(this);

	public CListFullView(Context context) {
		super(context);
		activity = (BaseActivity) context;
		sourceItem = activity.actionItem;
		listUrl = sourceItem.apiUrl;
		query = sourceItem.actionParam;
		setOrientation(VERTICAL);
		listView = new ListView(activity);
		footerView = LayoutInflater.from(activity).inflate(R.layout.list_loading_footer, null);
		footerView.setVisibility(View.GONE);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Only the three positions are forwarded; the shared ScrollListener decides when
				// the end of the list is reached.
				scrollListener.onScroll(firstVisibleItem, visibleItemCount, totalItemCount);
			}

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		});
		// A height of 0 with weight 1 lets the list take whatever space the footer's wrap_content
		// height leaves, so showing the footer shrinks the list instead of pushing the footer off
		// screen.
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		((BaseMenuBar) activity.findViewById(R.id.base_menubar)).setRefreshListener(new RefreshListener() {
			public void onRefresh() {
				reloadCallback.onReload();
			}
		});
		// Replaces any resume listener the activity held before.
		activity.resumeListener = new CListFullViewRefreshCallback(this);
		// At this point page is 1 and refreshing is true.
		new Thread(loadRunnable).start();
	}

	/** A refused load: its message stands in the list (CListFullViewFailureRunnable), its actions in the toolbar. */
	public void showStatus(ActionPage status) {
		// The footer is hidden and both flags are cleared, so a later scroll or refresh can start
		// a new load.
		footerView.setVisibility(View.GONE);
		activity.applyResult(result);
		finishRefresh(this);
		loading = false;
	}

	public static BaseActivity getActivity(CListFullView view) {
		return view.activity;
	}

	public static ActionItem getSourceItem(CListFullView view) {
		return view.sourceItem;
	}

	public static String getListUrl(CListFullView view) {
		return view.listUrl;
	}

	public static String getQuery(CListFullView view) {
		return view.query;
	}

	public static ListResult getResult(CListFullView view) {
		return view.result;
	}

	public static void setResult(CListFullView view, ListResult result) {
		view.result = result;
	}

	/** Hands a loaded page to the UI thread (CListFullViewUpdater), with where the list now stands. */
	public static void postResult(final CListFullView view) {
		// pageCount is set on the calling thread before anything is posted, and setResult must
		// have stored the result first. For example, a pageCount of 3 allows pages 2 and 3 to be
		// fetched.
		view.pageCount = view.result.pageInfo.pageCount;
		// Both runnables go to the same handler and run in order: the rows are updated first, then
		// the activity applies the result.
		view.handler.post(new CListFullViewUpdater(view));
		view.handler.post(new Runnable() {
			public void run() {
				view.activity.applyResult(view.result);
			}
		});
	}

	public static void setLoadFailed(CListFullView view, boolean failed) {
		view.loadFailed = failed;
	}

	public static Handler getHandler(CListFullView view) {
		return view.handler;
	}

	public static ListView getListView(CListFullView view) {
		return view.listView;
	}

	public static View getFooterView(CListFullView view) {
		return view.footerView;
	}

	public static ArrayList<FeedItem> getFeedItems(CListFullView view) {
		return view.feedItems;
	}

	public static ArrayList<FeedEntry> getFeedEntries(CListFullView view) {
		return view.feedEntries;
	}

	public static int getPage(CListFullView view) {
		return view.page;
	}

	public static int getPageCount(CListFullView view) {
		return view.pageCount;
	}

	/**
	 * Callers compare against getPageCount first; for example, page 2 of 3 becomes 3.
	 */
	public static void nextPage(CListFullView view) {
		view.page++;
	}

	public static int getLastFirstVisible(CListFullView view) {
		return view.lastFirstVisible;
	}

	public static void setLastFirstVisible(CListFullView view, int position) {
		view.lastFirstVisible = position;
	}

	public static boolean isLoading(CListFullView view) {
		return view.loading;
	}

	public static void setLoading(CListFullView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean isRefreshing(CListFullView view) {
		return view.refreshing;
	}

	public static void setRefreshing(CListFullView view, boolean refreshing) {
		view.refreshing = refreshing;
	}

	public static void finishRefresh(CListFullView view) {
		view.refreshing = false;
	}

	public static Runnable getLoadRunnable(CListFullView view) {
		return view.loadRunnable;
	}

	/** Loads the list again from its first page, replacing the rows. */
	public static void reload(CListFullView view) {
		// Page, position and refreshing are reset before the thread starts, so the runnable
		// requests page 1.
		view.page = 1;
		view.lastFirstVisible = -1;
		view.refreshing = true;
		new Thread(view.loadRunnable).start();
	}
}
