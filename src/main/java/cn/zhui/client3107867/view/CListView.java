/*
 * Shows the user's favourites in a ListView fed by a removable-row adapter, with a hidden loading
 * footer and an empty view. bindItems must run first with the first result: it sets the activity,
 * action, entries and paging that loadTask relies on. Later pages are fetched by loadTask on a
 * background thread, which ListScrollListener starts through the static accessors. The result is
 * merged on the UI thread, and the refresh flag decides whether it replaces or appends the rows.
 */
package cn.zhui.client3107867.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.FavoriteListResult;
import unnamed.ListItemRemovable;
import unnamed.ListScrollListener;
import unnamed.OpenMainClickListener;
import unnamed.ScrollListener;

/**
 * The user's favourites (FavoriteLoadTask, type 202): a row for each, with a button that removes it
 * (ListItemRemovable); the next page is loaded at the list's end; an empty list offers the way
 * home.
 */
public class CListView extends LinearLayout {

	private BaseActivity activity;
	private ActionItem actionItem;
	private ArrayList<FavoriteListResult.Favorite> entries;
	private ListView listView;
	private View emptyView;
	private View footerView;
	private BaseAdapter listAdapter;
	private int page;
	private int pageCount;
	/**
	 * -1 means no position has been recorded yet.
	 */
	private int lastPosition = -1;
	private boolean loading;
	private boolean refresh;
	private ScrollListener scrollListener = new ListScrollListener(this);

	private Runnable loadTask = new Runnable() {
		public void run() {
			loading = true;
			try {
				// Twenty favourites are requested per page.
				final FavoriteListResult result = ApiClient.getFavorites(activity, actionItem.actionParam, page, 20);
				activity.runOnUiThread(new Runnable() {
					public void run() {
						footerView.setVisibility(View.GONE);
						if (result.status.success) {
							// When refresh is set the rows are replaced; otherwise the page is
							// appended.
							if (refresh) {
								entries.clear();
							}
							entries.addAll(result.items);
							pageCount = result.pageInfo.pageCount;
							listAdapter.notifyDataSetChanged();
						} else {
							// The page is stepped back by one, for example from 3 to 2, so the
							// next load asks for the failed page again.
							page--;
							Toast.makeText(activity, result.status.message, Toast.LENGTH_SHORT).show();
						}
						// Cleared only after the UI work, so a new load cannot overlap this one.
						loading = false;
					}
				});
			} catch (Exception e) {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						footerView.setVisibility(View.GONE);
						page--;
						Toast.makeText(activity, R.string.status_error_network, Toast.LENGTH_SHORT).show();
						loading = false;
					}
				});
			}
		}
	};

	public CListView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.clist_view, this);
		listView = (ListView) findViewById(R.id.clist_list);
		emptyView = findViewById(R.id.clist_empty);
		footerView = LayoutInflater.from(context).inflate(R.layout.list_loading_footer, null);
		footerView.setVisibility(View.GONE);
		// Added as non-selectable with no data, here before bindItems sets the adapter, which
		// older Android versions require for footers.
		listView.addFooterView(footerView, null, false);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				scrollListener.onScroll(firstVisibleItem, visibleItemCount, totalItemCount);
			}

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		});
		// This is the way home offered when the list is empty.
		findViewById(R.id.clist_home).setOnClickListener(new OpenMainClickListener(this));
	}

	public void bindItems(BaseActivity activity, ActionItem item, FavoriteListResult result) {
		this.activity = activity;
		this.actionItem = item;
		// The result's own list is kept and shared with the adapter, so loadTask's clear and
		// addAll change what the adapter shows.
		this.entries = result.items;
		this.page = result.pageInfo.currentPage;
		this.pageCount = result.pageInfo.pageCount;
		listAdapter = new ListItemRemovable.Holder(this, activity, entries);
		listView.setAdapter(listAdapter);
		// An empty first page hides the list and shows the empty view; a non-empty one leaves the
		// visibility as it is.
		if (entries.size() == 0) {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	public static BaseActivity getActivity(CListView view) {
		return view.activity;
	}

	public static int getPage(CListView view) {
		return view.page;
	}

	public static int getPageCount(CListView view) {
		return view.pageCount;
	}

	public static void nextPage(CListView view) {
		view.page++;
	}

	public static int getLastPosition(CListView view) {
		return view.lastPosition;
	}

	public static void setLastPosition(CListView view, int position) {
		view.lastPosition = position;
	}

	public static boolean isLoading(CListView view) {
		return view.loading;
	}

	public static void setRefresh(CListView view, boolean refresh) {
		view.refresh = refresh;
	}

	public static View getFooterView(CListView view) {
		return view.footerView;
	}

	public static Runnable getLoadTask(CListView view) {
		return view.loadTask;
	}

	public static BaseAdapter getListAdapter(CListView view) {
		return view.listAdapter;
	}

	public static View getListContainer(CListView view) {
		return view.listView;
	}

	public static View getEmptyView(CListView view) {
		return view.emptyView;
	}
}
