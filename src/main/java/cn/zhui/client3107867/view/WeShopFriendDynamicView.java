package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.XListView;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.CommonUtil;
import unnamed.FriendDynamicItem;
import unnamed.FriendDynamicLoadTask;
import unnamed.FriendDynamicRefreshRunnable;
import unnamed.FriendDynamicRefreshTask;
import unnamed.ListItemInfo;
import unnamed.UrlBuilder;

/**
 * The news of the user's friends (page type 331), 20 a page: pulled down it loads the first page
 * again, at its end it adds the next. A row's name or avatar opens the friend's page, the row
 * itself the first item that the news shows.
 */
public class WeShopFriendDynamicView extends LinearLayout {

	/** A failed load leaves the list refreshing: after this long it stops anyway. */
	private static final long LOAD_TIMEOUT = 20000;

	/** The feed's rows. */
	public static class DynamicAdapter extends BaseAdapter {

		public ArrayList<FriendDynamicItem> items = new ArrayList<FriendDynamicItem>();
		private final WeShopFriendDynamicView view;

		DynamicAdapter(WeShopFriendDynamicView view) {
			this.view = view;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final FriendDynamicItem item = items.get(position);
			final BaseActivity activity = view.activity;
			View row = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.friend_news_row, parent, false);
			ImageView avatar = (ImageView) row.findViewById(R.id.friend_news_avatar);
			TextView name = (TextView) row.findViewById(R.id.friend_news_name);
			int size = CommonUtil.dipToPx(activity, 48);
			activity.imageLoader.loadImage(activity, ApiClient.getThumbnailUrl(activity, item.avatarUrl, size), avatar, size, size, null, 0);
			name.setText(item.userName);
			((TextView) row.findViewById(R.id.friend_news_time)).setText(item.time);
			((TextView) row.findViewById(R.id.friend_news_title)).setText(item.title);
			((TextView) row.findViewById(R.id.friend_news_text)).setText(item.text);
			OnClickListener openPerson = new OnClickListener() {
				public void onClick(View v) {
					ActionItem person = new ActionItem();
					person.type = 10;
					person.pageType = BaseActivity.PAGE_PERSON;
					person.title = item.userName;
					person.apiUrl = "/weshop/user/WsPersonPage." + UrlBuilder.extension + "?UserID=" + item.userId;
					ActionDispatcher.launchAction(activity, person, null);
				}
			};
			avatar.setOnClickListener(openPerson);
			name.setOnClickListener(openPerson);
			row.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (item.content != null && !item.content.items.isEmpty()) {
						ActionDispatcher.launchAction(activity, ((ListItemInfo) item.content.items.get(0)).action, null);
					}
				}
			});
			return row;
		}
	}

	/** The feed's "more" footer; end is set once the last page is loaded. */
	public static class Footer {
		public boolean end;
	}

	private final BaseActivity activity;
	private final int userId;
	private final Handler handler = new Handler();
	private int pageNo = 1;
	private int pageCount;
	private final Footer footer = new Footer();
	private final ArrayList<FriendDynamicItem> items = new ArrayList<FriendDynamicItem>();
	private final DynamicAdapter adapter = new DynamicAdapter(this);
	private final XListView listView;

	public WeShopFriendDynamicView(Context context) {
		super(context);
		activity = (BaseActivity) context;
		userId = MyApplication.loginUser != null ? MyApplication.loginUser.uid : 0;
		listView = new XListView(context);
		listView.setAdapter(adapter);
		addView(listView, new LayoutParams(-1, -1));
		listView.setListener(new XListView.Listener() {
			public void onRefresh() {
				load(new FriendDynamicLoadTask(WeShopFriendDynamicView.this));
			}

			public void onLoadMore() {
				pageNo++;
				load(new FriendDynamicRefreshTask(WeShopFriendDynamicView.this));
			}
		});
		load(new FriendDynamicLoadTask(this));
	}

	private void load(Runnable task) {
		new Thread(task).start();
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

	public static void addItems(WeShopFriendDynamicView view, ArrayList<FriendDynamicItem> items) {
		view.items.addAll(items);
	}

	public static DynamicAdapter getAdapter(WeShopFriendDynamicView view) {
		return view.adapter;
	}

	/** Ends the list's refresh or load; with the last page shown, the footer offers no more. */
	public static void stopRefresh(WeShopFriendDynamicView view) {
		view.listView.lastPage = view.footer.end;
		view.listView.onRefreshComplete(DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date()));
	}
}
