/*
 * Splits the screen into a message list over the send box. The constructor takes the user query
 * from the activity's action param, marks loading, and starts loadTask on a new thread. loadTask
 * fetches the next older page through ApiClient, then posts to the handler so that the contact,
 * counts, message list and adapter all change on the UI thread. The page, loading flag, counts,
 * last time and message list are shared with the scroll listener, the sender and the result
 * listener through static accessors.
 */
package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.MySendMessage;
import unnamed.ApiClient;
import unnamed.HistoryLoader;
import unnamed.HistoryScrollListener;
import unnamed.MessageResultListener;
import unnamed.MessageAdapter;
import unnamed.MessageResponse;
import unnamed.UserInfo;

/**
 * The messages with a user (page type 332; the action's params name the user, or none for the
 * user last written with): the newest page of the history, older pages as the list is scrolled to
 * its top, and the box to write one (HistoryLoader sends it, and it joins the history).
 */
public class WeShopMessageHistoryListView extends LinearLayout {

	/**
	 * Messages per request; the first request asks for page 1, as page starts at 0.
	 */
	private static final int PAGE_SIZE = 10;

	public MessageAdapter adapter;
	private final BaseActivity activity;
	private final Handler handler = new Handler();
	private final UserInfo userInfo = new UserInfo();
	private final ListView listView;
	private final MySendMessage inputView;
	private final ArrayList<MessageResponse.Item> messages = new ArrayList<MessageResponse.Item>();
	/**
	 * Formats and parses 24-hour timestamps; shared through getTimeFormat.
	 */
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Set once, from the first page, to the time of the newest message at the bottom of the list.
	 */
	private String lastTime;
	/**
	 * Count of pages loaded with success; it advances only then, so a failed page is asked for
	 * again next time.
	 */
	private int page;
	/**
	 * Total items loaded so far; totalCount is the server's figure from the latest answer.
	 */
	private int loadedCount;
	private int totalCount;
	/**
	 * True from setLoading until loadTask ends, whether it fails or succeeds.
	 */
	private boolean loading;

	/** Loads the page before those shown and puts it above them. */
	private final Runnable loadTask = new Runnable() {
		public void run() {
			MessageResponse answer;
			try {
				// A blocking call, run off the UI thread. The query starts as the action param and
				// is replaced by the contact's query after each success.
				answer = ApiClient.getMessages(activity, userInfo.query, page + 1, PAGE_SIZE);
			} catch (Exception e) {
				e.printStackTrace();
				// Cleared here, because no posted result will clear it after a failed request.
				loading = false;
				// Safe from the worker thread, since showMessage hops to the UI thread itself.
				showMessage(WeShopMessageHistoryListView.this, activity, activity.getString(R.string.common_connect_timeout));
				return;
			}
			final MessageResponse result = answer;
			// The list, adapter and shared fields change only inside this posted Runnable, on the
			// UI thread.
			handler.post(new Runnable() {
				public void run() {
					loading = false;
					// On a failed status page stays unchanged, so the same page is requested again
					// next time.
					if (!result.status.success) {
						showMessage(WeShopMessageHistoryListView.this, activity, result.status.message);
						return;
					}
					page++;
					// The contact is overwritten on each success, so the title and the next query
					// follow the server's answer.
					userInfo.uid = result.contact.uid;
					userInfo.name = result.contact.name;
					userInfo.query = result.contact.query;
					activity.setHeaderTitle(activity.getString(R.string.messages_with, userInfo.name), null);
					// The older page goes on top, and each page keeps the order the server sent.
					// With 10 messages shown, 10 more move the old ones to positions 10 to 19.
					messages.addAll(0, result.items);
					loadedCount += result.items.size();
					totalCount = result.totalCount;
					// Only the first page sets lastTime, from the last item, the bottom of the
					// list.
					if (page == 1 && !messages.isEmpty()) {
						lastTime = messages.get(messages.size() - 1).time;
					}
					// The adapter is created on the first success and reused after that, sharing
					// the same messages list.
					if (adapter == null) {
						adapter = new MessageAdapter(WeShopMessageHistoryListView.this, activity, messages);
						listView.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}
					// The first page scrolls to its last row, so 10 messages select row 9. Later
					// pages select result.items.size(), so 10 prepended rows select row 10, the
					// row that was on top before the load.
					listView.setSelection(page == 1 ? messages.size() - 1 : result.items.size());
				}
			});
		}
	};

	public WeShopMessageHistoryListView(Context context) {
		super(context);
		// Vertical, so the list sits above the send box.
		setOrientation(VERTICAL);
		activity = (BaseActivity) context;
		// May be null when the action names no user.
		userInfo.query = activity.actionItem.actionParam;
		listView = new ListView(context);
		// Zero height with weight 1 gives the list all the space the send box leaves.
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		inputView = new MySendMessage(context);
		addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// One HistoryLoader serves every send.
		final HistoryLoader sender = new HistoryLoader(this);
		inputView.setOnSendListener(new MySendMessage.OnSendListener() {
			public void onSend() {
				sender.load();
			}
		});
		listView.setOnScrollListener(new HistoryScrollListener(this));
		// Replaces any result listener the activity had before.
		activity.resultListener = new MessageResultListener(this);
		// Marked before the thread starts, so isLoading is true for the whole first fetch.
		setLoading(this);
		new Thread(loadTask).start();
	}

	public static BaseActivity getActivity(WeShopMessageHistoryListView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopMessageHistoryListView view) {
		return view.handler;
	}

	public static UserInfo getUserInfo(WeShopMessageHistoryListView view) {
		return view.userInfo;
	}

	public static MySendMessage getInputView(WeShopMessageHistoryListView view) {
		return view.inputView;
	}

	public static ListView getListView(WeShopMessageHistoryListView view) {
		return view.listView;
	}

	public static ArrayList<MessageResponse.Item> getMessages(WeShopMessageHistoryListView view) {
		return view.messages;
	}

	public static String getLastTime(WeShopMessageHistoryListView view) {
		return view.lastTime;
	}

	public static void setLastTime(WeShopMessageHistoryListView view, String time) {
		view.lastTime = time;
	}

	public static SimpleDateFormat getTimeFormat(WeShopMessageHistoryListView view) {
		return view.timeFormat;
	}

	public static int getLoadedCount(WeShopMessageHistoryListView view) {
		return view.loadedCount;
	}

	public static int getTotalCount(WeShopMessageHistoryListView view) {
		return view.totalCount;
	}

	public static boolean isLoading(WeShopMessageHistoryListView view) {
		return view.loading;
	}

	public static void setLoading(WeShopMessageHistoryListView view) {
		view.loading = true;
	}

	public static Runnable getLoadTask(WeShopMessageHistoryListView view) {
		return view.loadTask;
	}

	/** Shows a message; it may be called off the UI thread. */
	public static void showMessage(WeShopMessageHistoryListView view, final Activity activity, final String message) {
		// runOnUiThread runs the toast at once on the UI thread, or posts it there from any other
		// thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
