/*
 * Shows a grid of the action's list with a tag grid above it for switching groups. Loading is done
 * by GridLoadTask on a background thread. It hands its result back through setResult and onLoaded,
 * which posts GridRefreshTask to the UI thread. The query's groupId picks the group: first the
 * action's sourceId, then the chosen tag's sourceId on reload. The shared state is page,
 * pageCount, reset and loading. The scroll listener advances page, reload sets page 1 and reset,
 * and initPage or updatePage take the numbers back from a result.
 */
package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionPage;
import unnamed.ChoiceClickListener;
import unnamed.FeedItem;
import unnamed.GridLoadTask;
import unnamed.GridRefreshTask;
import unnamed.ListQuery;
import unnamed.ListResult;
import unnamed.LoadingDialog;
import unnamed.PageInfo;
import unnamed.TagListAdapter;
import unnamed.TextFeedEntry;

/**
 * A grid of the action's list (page type 225): image cells (GridImageAdapter), or the list's groups
 * as icons that open their group (GridTextAdapter); the page's tags above it filter it by group
 * (TagListAdapter). A refused load offers the status's actions and a retry (showActionDialog), a
 * failed one an error dialog with retry (GridErrorDialog). The next page is loaded at the grid's end.
 */
public class CListGridView extends LinearLayout {

	private BaseActivity activity;
	/**
	 * Its groupId decides which group the load task fetches.
	 */
	private ListQuery query = new ListQuery();
	private String extraParams;
	private ActionItem currentAction;
	/**
	 * The position of currentAction in tags, or -1 when it is not among them.
	 */
	private int selectedIndex;
	private ArrayList<ActionItem> tags = new ArrayList<ActionItem>();
	private ListResult result;
	private boolean loadPending;
	private boolean loading;
	private Handler handler = new Handler();
	private Dialog progressDialog;
	private GridView tagView;
	private GridView gridView;
	private int cellSize;
	private ArrayList<FeedItem> imageItems = new ArrayList<FeedItem>();
	private ArrayList<TextFeedEntry> textItems = new ArrayList<TextFeedEntry>();
	private int page = 1;
	private int pageCount = 1;
	/**
	 * True for a group reload from page one; initPage clears it.
	 */
	private boolean reset;
	private Runnable loadTask = new GridLoadTask(this);

	public CListGridView(Context context) {
		super(context);
		activity = (BaseActivity) context;
		query.groupId = activity.actionItem.sourceId;
		extraParams = activity.actionItem.actionParam;
		// One third of the screen width for three columns; integer division floors, so 1080 gives
		// 360 and 1000 gives 333.
		cellSize = activity.screenWidth / 3;
		LayoutInflater.from(context).inflate(R.layout.clist_grid, this);
		tagView = (GridView) findViewById(R.id.grid_tags);
		gridView = (GridView) findViewById(R.id.grid_cells);
		gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The content must overflow the screen, the last visible cell must be the last
				// cell, pages must remain and no load may be running. For example, 12 cells with 9
				// visible from index 3 gives 3+9=12, so the next page loads when page is below
				// pageCount.
				if (visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount && page < pageCount && !loading) {
					// Set on the UI thread before the thread starts, so repeated scroll callbacks
					// cannot start a second load.
					loading = true;
					page++;
					progressDialog.show();
					new Thread(loadTask).start();
				}
			}

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		});
		progressDialog = LoadingDialog.createDialog(activity);
		progressDialog.show();
		new Thread(loadTask).start();
	}

	/** A refused load: its message, its actions, then retry unless the status forbids it, and close. */
	public void showActionDialog(BaseActivity activity, ActionPage page) {
		// The dialog is dismissed and loading is cleared first, so scrolling can start loads again
		// once this dialog closes.
		progressDialog.dismiss();
		loading = false;
		int count = page.actions.size();
		// One slot per action, an optional retry and a close. For example, 2 actions with retry
		// allowed gives 4: the two titles, then Retry, then Close; with noRetry it gives 3.
		CharSequence[] choices = new CharSequence[count + (page.noRetry ? 1 : 2)];
		for (int i = 0; i < count; i++) {
			choices[i] = page.actions.get(i).title;
		}
		if (!page.noRetry) {
			choices[count] = activity.getString(R.string.retry);
		}
		// Close always takes the last slot, whether or not retry is present.
		choices[choices.length - 1] = activity.getString(R.string.close);
		// The listener receives the same choices array to map a tapped index back to its meaning.
		new AlertDialog.Builder(activity).setTitle(page.message).setItems(choices, new ChoiceClickListener(this, page, activity, choices)).show();
	}

	/** The grid starts afresh: its page, and the page's tags when it has any. */
	public void initPage(PageInfo pageInfo) {
		// The page numbers come from pageInfo, but the tags come from the stored result, so
		// setResult must have run first. The tag grid is hidden when there are no tags.
		page = pageInfo.currentPage;
		pageCount = pageInfo.pageCount;
		reset = false;
		tags = result.status.items;
		tagView.setAdapter(new TagListAdapter(this, tags));
		tagView.setVisibility(tags.size() > 0 ? View.VISIBLE : View.GONE);
	}

	public static BaseActivity getActivity(CListGridView view) {
		return view.activity;
	}

	public static ListQuery getQuery(CListGridView view) {
		return view.query;
	}

	public static String getExtraParams(CListGridView view) {
		return view.extraParams;
	}

	public static void setCurrentAction(CListGridView view, ActionItem action) {
		view.currentAction = action;
		// indexOf matches with equals, so an action not in tags gives -1.
		view.selectedIndex = view.tags.indexOf(action);
	}

	public static int getSelectedIndex(CListGridView view) {
		return view.selectedIndex;
	}

	public static ListResult getResult(CListGridView view) {
		return view.result;
	}

	public static void setResult(CListGridView view, ListResult result) {
		view.result = result;
	}

	public static void onLoaded(CListGridView view) {
		view.handler.post(new GridRefreshTask(view));
	}

	public static void setLoadPending(CListGridView view, boolean pending) {
		view.loadPending = pending;
	}

	public static Handler getHandler(CListGridView view) {
		return view.handler;
	}

	public static Dialog getProgressDialog(CListGridView view) {
		return view.progressDialog;
	}

	public static GridView getGridView(CListGridView view) {
		return view.gridView;
	}

	public static int getCellSize(CListGridView view) {
		return view.cellSize;
	}

	public static ArrayList<FeedItem> getImageItems(CListGridView view) {
		return view.imageItems;
	}

	public static ArrayList<TextFeedEntry> getTextItems(CListGridView view) {
		return view.textItems;
	}

	/**
	 * Unlike initPage, this leaves reset and the tags untouched.
	 */
	public static void updatePage(CListGridView view, PageInfo pageInfo) {
		view.page = pageInfo.currentPage;
		view.pageCount = pageInfo.pageCount;
	}

	public static int getPage(CListGridView view) {
		return view.page;
	}

	public static void setPage(CListGridView view, int page) {
		view.page = page;
	}

	public static boolean isReset(CListGridView view) {
		return view.reset;
	}

	public static void setReset(CListGridView view, boolean reset) {
		view.reset = reset;
	}

	public static void setLoading(CListGridView view, boolean loading) {
		view.loading = loading;
	}

	public static Runnable getLoadTask(CListGridView view) {
		return view.loadTask;
	}

	/** Loads the grid again from page one for the chosen tag's group. */
	public static void reload(CListGridView view) {
		// The chosen tag's group replaces the query's group before the load restarts from page
		// one.
		view.query.groupId = view.currentAction.sourceId;
		view.page = 1;
		view.reset = true;
		view.progressDialog.show();
		new Thread(view.loadTask).start();
	}
}
