package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.component.XListView;
import unnamed.FriendDynamicAdapter;
import unnamed.FriendDynamicItem;
import unnamed.FriendDynamicLoadTask;
import unnamed.FriendDynamicRefreshRunnable;
import unnamed.FriendDynamicRefreshTask;

/**
 * The news of the user's friends (page type 331), 20 a page (FriendDynamicAdapter): pulled down it
 * loads the first page again, at its end it adds the next.
 */
public class WeShopFriendDynamicView extends LinearLayout {

	/** A failed load leaves the list refreshing: after this long it stops anyway. */
	private static final long LOAD_TIMEOUT = 20000;

	/** The feed's "more" footer; end is set once the last page is loaded. */
	public static class Footer {
		public boolean end;
	}

	private final BaseActivity activity;
	private final int userId;
	/**
	 * Bound to the thread that builds the view, so what the worker threads post here runs on the
	 * UI thread.
	 */
	private final Handler handler = new Handler();
	private int pageNo = 1;
	private int pageCount;
	private final Footer footer = new Footer();
	private final ArrayList<FriendDynamicItem> items = new ArrayList<FriendDynamicItem>();
	private final FriendDynamicAdapter adapter;
	private final XListView listView;

	public WeShopFriendDynamicView(Context context) {
		super(context);
		activity = (BaseActivity) context;
		// With nobody logged in the id is 0.
		userId = MyApplication.loginUser != null ? MyApplication.loginUser.uid : 0;
		adapter = new FriendDynamicAdapter(this, activity);
		listView = new XListView(context);
		listView.setAdapter(adapter);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		listView.setListener(new XListView.Listener() {
			public void onRefresh() {
				load(new FriendDynamicLoadTask(WeShopFriendDynamicView.this));
			}

			public void onLoadMore() {
				// The page number is raised before the task starts, because the task reads it
				// through getPageNo.
				pageNo++;
				load(new FriendDynamicRefreshTask(WeShopFriendDynamicView.this));
			}
		});
		load(new FriendDynamicLoadTask(this));
	}

	private void load(Runnable task) {
		new Thread(task).start();
		// Every load posts its own stop, 20000 ms after the start, even if the load ends earlier.
		handler.postDelayed(new FriendDynamicRefreshRunnable(this), LOAD_TIMEOUT);
	}

	public static int getUserId(WeShopFriendDynamicView view) {
		return view.userId;
	}

	public static Handler getHandler(WeShopFriendDynamicView view) {
		return view.handler;
	}

	public static int getPageNo(WeShopFriendDynamicView view) {
		return view.pageNo;
	}

	public static void setPageNo(WeShopFriendDynamicView view, int pageNo) {
		view.pageNo = pageNo;
	}

	public static int getPageCount(WeShopFriendDynamicView view) {
		return view.pageCount;
	}

	public static void setPageCount(WeShopFriendDynamicView view, int pageCount) {
		view.pageCount = pageCount;
	}

	public static Footer getFooter(WeShopFriendDynamicView view) {
		return view.footer;
	}

	public static ArrayList<FriendDynamicItem> getItems(WeShopFriendDynamicView view) {
		return view.items;
	}

	/**
	 * Appends to what is shown, so a reload of the first page must clear the list through getItems
	 * first.
	 */
	public static void addItems(WeShopFriendDynamicView view, ArrayList<FriendDynamicItem> items) {
		view.items.addAll(items);
	}

	public static FriendDynamicAdapter getAdapter(WeShopFriendDynamicView view) {
		return view.adapter;
	}

	/** Ends the list's refresh or load; with the last page shown, the footer offers no more. */
	public static void stopRefresh(WeShopFriendDynamicView view) {
		// The list takes the footer's state at each stop, so end must be set before this is
		// called.
		view.listView.lastPage = view.footer.end;
		// The short local time of this stop, such as "3:45 PM" in a US locale.
		view.listView.onRefreshComplete(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
	}
}
