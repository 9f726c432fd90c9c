package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.component.XListView;
import unnamed.ActionItem;
import unnamed.ListConfig;
import unnamed.ListItemAdapter;
import unnamed.ListItemInfo;
import unnamed.ListLoadTask;
import unnamed.ListPageResult;
import unnamed.ListUpdateRunnable;
import unnamed.ListViewRefreshRunnable;

/**
 * A news list: the rows of a list action's pages in an XListView, pulled down to load page 1 again
 * and loading the next page from its footer (ListLoadTask on a thread of its own, ListUpdateRunnable
 * back on the UI thread); a tapped row opens its action.
 */
public class MListView extends LinearLayout {

	private final XListView listView;
	/**
	 * Created on the UI thread, so the refresh and the results of loading threads run there.
	 */
	private final Handler uiHandler = new Handler();
	private final ListConfig listConfig = new ListConfig();
	private BaseActivity activity;
	private ActionItem listAction;
	private ListPageResult listResult;
	private int currentPage = 1;
	private int pageCount;
	private ArrayList<ListItemInfo> items;
	private ListItemAdapter listAdapter;

	public MListView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		listView = new XListView(context);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		listView.setListener(new XListView.Listener() {
			public void onRefresh() {
				// The refresh is posted to the UI thread.
				uiHandler.post(new ListViewRefreshRunnable(MListView.this));
			}

			public void onLoadMore() {
				// The page number is raised before the thread starts, since the task loads
				// currentPage.
				currentPage++;
				new Thread(new ListLoadTask(MListView.this)).start();
			}
		});
	}

	/** Shows the first page, which the task that opened the list has loaded. */
	public void bindData(BaseActivity activity, ActionItem actionItem, ListPageResult result) {
		this.activity = activity;
		listAction = actionItem;
		listResult = result;
		// Without pageInfo, currentPage and pageCount keep their values and lastPage is left
		// unchanged.
		if (result.pageInfo != null) {
			currentPage = result.pageInfo.currentPage;
			pageCount = result.pageInfo.pageCount;
			// Page 3 of 3 sets lastPage, and page 2 of 3 clears it.
			listView.lastPage = currentPage == pageCount;
		}
		// Runs inline, so bindData has to be called on the UI thread.
		new ListUpdateRunnable(this).run();
		// The refresh ends stamped with the current time in short form.
		listView.onRefreshComplete(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
	}

	public static BaseActivity getActivity(MListView view) {
		return view.activity;
	}

	public static ActionItem getListAction(MListView view) {
		return view.listAction;
	}

	public static ListPageResult getListResult(MListView view) {
		return view.listResult;
	}

	public static void setListResult(MListView view, ListPageResult result) {
		view.listResult = result;
	}

	public static int getCurrentPage(MListView view) {
		return view.currentPage;
	}

	public static void setCurrentPage(MListView view, int page) {
		view.currentPage = page;
	}

	public static int getPageCount(MListView view) {
		return view.pageCount;
	}

	public static void setPageCount(MListView view, int pageCount) {
		view.pageCount = pageCount;
	}

	public static ArrayList<ListItemInfo> getItems(MListView view) {
		return view.items;
	}

	public static void setItems(MListView view, ArrayList<ListItemInfo> items) {
		view.items = items;
	}

	public static ListConfig getListConfig(MListView view) {
		return view.listConfig;
	}

	public static ListItemAdapter getListAdapter(MListView view) {
		return view.listAdapter;
	}

	public static void setListAdapter(MListView view, ListItemAdapter adapter) {
		view.listAdapter = adapter;
	}

	public static XListView getListView(MListView view) {
		return view.listView;
	}

	public static Handler getUiHandler(MListView view) {
		return view.uiHandler;
	}

	/** Shows the loaded page on the UI thread and ends the list's refresh or load. */
	public static void postUpdate(final MListView view) {
		// Two posts run in order: the rows are updated before the refresh or load is ended.
		view.uiHandler.post(new ListUpdateRunnable(view));
		view.uiHandler.post(new Runnable() {
			public void run() {
				view.listView.onRefreshComplete(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
			}
		});
	}

	/** Loads page 1 again. */
	public static void refreshList(MListView view) {
		// Back to page 1 before the load.
		view.currentPage = 1;
		new Thread(new ListLoadTask(view)).start();
	}
}
