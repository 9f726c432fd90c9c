/*
 * Shows the member's check-in state and an entry list from a loaded home page result, and keeps
 * them current. initData binds the adapter and the check-in button and registers two hooks on the
 * activity: a resume hook that reloads once after setNeedRefresh(true), and a reload hook that
 * runs refresh. refresh fetches the page on a worker thread, swaps in the new result on the UI
 * thread and redraws, while the loading view covers the wait. initData must run first, since
 * refresh and showCheckIn read the activity, action and result it stores.
 */
package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.HideLoadingRunnable;
import unnamed.HomePageResult;
import unnamed.LifecycleResumeListener;
import unnamed.PersonalCenterAdapter;
import unnamed.PersonalCenterRefresher;
import unnamed.CheckInTask;
import unnamed.ReloadCallback;

/**
 * The personal centre (203, HomePageLoadTask): the daily check-in with the days checked in, the
 * member's header with its actions and the entries (PersonalCenterAdapter). Back from an entry or
 * action, and on the menu bar's refresh, it loads again.
 */
public class WeShopPersonalCenterView extends LinearLayout {

	private BaseActivity activity;
	private ActionItem actionItem;
	private HomePageResult memberInfo;
	private final Handler uiHandler = new Handler();
	private final TextView checkInButton;
	private final TextView checkInCountText;
	private final View loadingView;
	private final ListView listView;
	private PersonalCenterAdapter panel;
	/**
	 * Set from outside through setNeedRefresh; the resume hook consumes it.
	 */
	private boolean needRefresh;

	public WeShopPersonalCenterView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.weshop_personal_center, this);
		checkInButton = (TextView) findViewById(R.id.personal_center_check_in);
		checkInCountText = (TextView) findViewById(R.id.personal_center_days);
		loadingView = findViewById(R.id.personal_center_loading);
		listView = (ListView) findViewById(R.id.personal_center_list);
	}

	public void initData(BaseActivity activity, ActionItem actionItem, HomePageResult homePage) {
		this.activity = activity;
		this.actionItem = actionItem;
		this.memberInfo = homePage;
		panel = new PersonalCenterAdapter(activity, this);
		listView.setAdapter(panel);
		showCheckIn();
		checkInButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The check-in request runs off the UI thread, and CheckInTask is given this view.
				new Thread(new CheckInTask(WeShopPersonalCenterView.this)).start();
			}
		});
		// Replaces any earlier resume listener on the activity.
		activity.resumeListener = new LifecycleResumeListener() {
			public void onResume() {
				if (needRefresh) {
					// Cleared before posting, so one request to refresh gives one reload even if
					// the activity resumes again.
					needRefresh = false;
					uiHandler.post(new PersonalCenterRefresher(WeShopPersonalCenterView.this));
				}
			}
		};
		activity.reloadCallback = new ReloadCallback() {
			public void onReload() {
				refresh(WeShopPersonalCenterView.this);
			}
		};
	}

	private void showCheckIn() {
		checkInCountText.setText(activity.getString(R.string.check_in_days) + " " + memberInfo.checkInDays);
		// Once the member has checked in, the button is disabled, so it cannot start a second
		// CheckInTask.
		checkInButton.setText(memberInfo.checkedIn ? R.string.checked_in : R.string.check_in);
		checkInButton.setEnabled(!memberInfo.checkedIn);
	}

	public static BaseActivity getActivity(WeShopPersonalCenterView view) {
		return view.activity;
	}

	public static Handler getUiHandler(WeShopPersonalCenterView view) {
		return view.uiHandler;
	}

	public static HomePageResult getMemberInfo(WeShopPersonalCenterView view) {
		return view.memberInfo;
	}

	public static TextView getCheckInButton(WeShopPersonalCenterView view) {
		return view.checkInButton;
	}

	public static TextView getCheckInCountText(WeShopPersonalCenterView view) {
		return view.checkInCountText;
	}

	public static View getLoadingView(WeShopPersonalCenterView view) {
		return view.loadingView;
	}

	public static void setNeedRefresh(WeShopPersonalCenterView view, boolean needRefresh) {
		view.needRefresh = needRefresh;
	}

	/** Loads the centre again; the loading view shows until it is back. */
	public static void refresh(final WeShopPersonalCenterView view) {
		view.loadingView.setVisibility(View.VISIBLE);
		new Thread(new Runnable() {
			public void run() {
				try {
					// Always asks for the first page, of 20, with the action's parameter.
					final HomePageResult result = ApiClient.fetchHomePage(view.activity, view.actionItem.actionParam, 1, 20);
					// Only a successful result replaces memberInfo; on failure or an exception,
					// the old data stays.
					if (result.status.success) {
						view.uiHandler.post(new Runnable() {
							public void run() {
								view.memberInfo = result;
								view.showCheckIn();
								view.panel.notifyDataSetChanged();
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Posted whatever happened above, so the loading view is hidden after success,
				// failure or an exception.
				view.uiHandler.post(new HideLoadingRunnable(view));
			}
		}).start();
	}
}
