/*
 * Works on a copy of the activity's action; for the approvals page type it switches that copy to
 * action type 222, which hides the reply bar and uses RefreshCommentsTask for reloads. Every other
 * load runs the single LoadCommentsTask on a new thread, after setting currentPage and refresh.
 * updateList posts AppendCommentsTask and then the end of the refresh to the UI handler. send
 * posts the input on a background thread and, on success, puts the returned comment at the top of
 * comments, creating the adapter if none exists yet. The reply ids kept here are cleared when the
 * input no longer contains the stored reply prefix.
 */
package cn.zhui.client3107867.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.XListView;
import unnamed.ActionItem;
import unnamed.AppendCommentsTask;
import unnamed.ApiClient;
import unnamed.CommentItem;
import unnamed.CommentListAdapter;
import unnamed.CommentPage;
import unnamed.ListConfig;
import unnamed.LoadCommentsTask;
import unnamed.DismissDialogListener;
import unnamed.LoadingDialog;
import unnamed.RefreshCommentsTask;
import unnamed.ReloadCallback;
import unnamed.ReplySendResult;

/**
 * A product's comments (page type 312: answer one, delete one's own; page type 313, which lists
 * them as action type 222: approve them), twenty a page, more at the list's end, pulled down to
 * refresh; a reply of one's own is sent from the foot.
 */
public class WeShopCommentListView extends LinearLayout {

	private final BaseActivity activity;
	/**
	 * A copy, so switching its type to 222 leaves the activity's own action item unchanged.
	 */
	private final ActionItem action;
	private final Handler handler = new Handler();
	private final Dialog progressDialog;
	private final XListView listView;
	private final ListConfig listConfig = new ListConfig();
	private final ArrayList<CommentItem> comments = new ArrayList<CommentItem>();
	private final Runnable loadRunnable = new LoadCommentsTask(this);
	private CommentListAdapter adapter;
	private CommentPage page;
	/**
	 * Counts from 1: refresh and reload set it back to 1, load more raises it by one before the
	 * load starts.
	 */
	private int currentPage = 1;
	private int pageCount;
	/**
	 * Set through setLoading from outside; while true, load more requests are ignored.
	 */
	private boolean loading;
	/**
	 * True from a pull or menu refresh until updateList's posted runnable clears it.
	 */
	private boolean refresh;
	private String replyPrefix;
	private long replyAuthorId;
	private long replyCommentId;

	public WeShopCommentListView(Context context) {
		super(context);
		activity = (BaseActivity) context;
		action = activity.actionItem.copy();
		if (action.pageType == BaseActivity.PAGE_COMMENT_APPROVALS) {
			action.type = 222;
		}
		LayoutInflater.from(context).inflate(R.layout.comment_list, this);
		progressDialog = LoadingDialog.createDialog(context);
		listView = new XListView(context);
		((ViewGroup) findViewById(R.id.comments_list)).addView(listView);
		listView.setListener(new XListView.Listener() {
			public void onRefresh() {
				refresh = true;
				// The page is reset before the thread starts, so the load reads page 1.
				currentPage = 1;
				new Thread(loadRunnable).start();
			}

			public void onLoadMore() {
				// Ignoring taps while a load runs keeps currentPage from being raised twice for
				// one page.
				if (!loading) {
					refresh = false;
					currentPage++;
					new Thread(loadRunnable).start();
				}
			}
		});
		if (action.type == 222) {
			// The approvals list has no reply bar, and its menu reload runs RefreshCommentsTask
			// instead of loadRunnable.
			findViewById(R.id.comments_reply).setVisibility(View.GONE);
			activity.reloadCallback = new ReloadCallback() {
				public void onReload() {
					new Thread(new RefreshCommentsTask(WeShopCommentListView.this)).start();
				}
			};
		} else {
			findViewById(R.id.comments_send).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					send();
				}
			});
			activity.reloadCallback = new ReloadCallback() {
				public void onReload() {
					// The list jumps to the top first, then reloads page 1 as a refresh.
					listView.setSelection(0);
					refresh = true;
					currentPage = 1;
					new Thread(loadRunnable).start();
				}
			};
		}
		// The first load starts at construction, with currentPage 1 and refresh false.
		new Thread(loadRunnable).start();
	}

	/** Sends the input as a comment on the product, or as a reply to the comment its "@name:" names. */
	private void send() {
		final String text = getInputView(this).getText().toString();
		// If no comment was chosen, or the user deleted or edited the "@name:" text, both ids go
		// to 0 and the text is sent as a plain comment on the product.
		if (replyPrefix == null || !text.contains(replyPrefix)) {
			replyAuthorId = 0;
			replyCommentId = 0;
		}
		progressDialog.show();
		new Thread(new Runnable() {
			public void run() {
				try {
					// The action's param is parsed as a query string behind "?": "ItemID=5&x=1"
					// gives "5". Both long ids are cast to int for the request.
					final ReplySendResult result = ApiClient.postReply(activity, Uri.parse("?" + action.actionParam).getQueryParameter("ItemID"), text,
							(int) replyAuthorId, (int) replyCommentId, 0, "", "");
					handler.post(new Runnable() {
						public void run() {
							progressDialog.dismiss();
							// On a refused send the server's message is shown and the typed text
							// is kept.
							if (!result.status.success) {
								showMessage(WeShopCommentListView.this, activity, result.status.message);
								return;
							}
							getInputView(WeShopCommentListView.this).setText("");
							// The new comment goes to index 0, so it shows at the top.
							comments.add(0, result.entry);
							// With no page loaded yet there is no adapter; it is created here on
							// the same comments list that later loads use.
							if (adapter == null) {
								adapter = new CommentListAdapter(WeShopCommentListView.this, activity, listConfig, comments);
								listView.setAdapter(adapter);
							}
							adapter.notifyDataSetChanged();
						}
					});
				} catch (final Exception e) {
					// Any exception, network errors included, dismisses the dialog and shows its
					// message.
					handler.post(new Runnable() {
						public void run() {
							progressDialog.dismiss();
							showMessage(WeShopCommentListView.this, activity, e.getMessage());
						}
					});
				}
			}
		}).start();
	}

	public static BaseActivity getActivity(WeShopCommentListView view) {
		return view.activity;
	}

	public static ActionItem getAction(WeShopCommentListView view) {
		return view.action;
	}

	public static Handler getHandler(WeShopCommentListView view) {
		return view.handler;
	}

	public static Dialog getProgressDialog(WeShopCommentListView view) {
		return view.progressDialog;
	}

	public static void showMessage(WeShopCommentListView view, BaseActivity activity, String message) {
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, new DismissDialogListener(view)).show();
	}

	public static CommentPage getPage(WeShopCommentListView view) {
		return view.page;
	}

	public static void setPage(WeShopCommentListView view, CommentPage page) {
		view.page = page;
	}

	public static ArrayList<CommentItem> getComments(WeShopCommentListView view) {
		return view.comments;
	}

	public static int getCurrentPage(WeShopCommentListView view) {
		return view.currentPage;
	}

	public static void setCurrentPage(WeShopCommentListView view, int page) {
		view.currentPage = page;
	}

	public static int getPageCount(WeShopCommentListView view) {
		return view.pageCount;
	}

	public static void setPageCount(WeShopCommentListView view, int count) {
		view.pageCount = count;
	}

	public static boolean isRefresh(WeShopCommentListView view) {
		return view.refresh;
	}

	public static void setLoading(WeShopCommentListView view, boolean loading) {
		view.loading = loading;
	}

	/** Shows the loaded page (told from the loading thread) and ends the list's refresh or load. */
	public static void updateList(final WeShopCommentListView view) {
		// Posted in order: AppendCommentsTask runs first, then the refresh end below.
		view.handler.post(new AppendCommentsTask(view));
		view.handler.post(new Runnable() {
			public void run() {
				view.refresh = false;
				// The list's last-refresh label gets the current time as hours and minutes, for
				// example "09:05".
				view.listView.onRefreshComplete(DateFormat.format("HH:mm", System.currentTimeMillis()).toString());
			}
		});
	}

	public static XListView getListView(WeShopCommentListView view) {
		return view.listView;
	}

	public static ListConfig getListConfig(WeShopCommentListView view) {
		return view.listConfig;
	}

	public static CommentListAdapter getAdapter(WeShopCommentListView view) {
		return view.adapter;
	}

	public static void setAdapter(WeShopCommentListView view, CommentListAdapter adapter) {
		view.adapter = adapter;
	}

	public static EditText getInputView(WeShopCommentListView view) {
		return (EditText) view.findViewById(R.id.comments_input);
	}

	public static String getReplyPrefix(WeShopCommentListView view) {
		return view.replyPrefix;
	}

	public static void setReplyPrefix(WeShopCommentListView view, String prefix) {
		view.replyPrefix = prefix;
	}

	public static void setReplyAuthorId(WeShopCommentListView view, long id) {
		view.replyAuthorId = id;
	}

	public static void setReplyCommentId(WeShopCommentListView view, long id) {
		view.replyCommentId = id;
	}
}
