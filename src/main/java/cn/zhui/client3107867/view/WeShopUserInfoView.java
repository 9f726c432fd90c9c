/*
 * Builds a scrolling page from the weshop_user_info layout and fills it in setUserInfo. That call
 * sets the name and shop text, loads the avatar through AvatarLoadTask, attaches the entries'
 * listeners, draws the user-data groups and starts a first fetch of order counts on a new thread.
 * Listeners and tasks reach the view's state, widgets and badge text views through the static
 * accessors, and userData and actionType can be replaced through them too. refresh fetches the
 * counts again, and showMessage hides the loading view and shows a toast from any thread.
 */
package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.MyScrollViewTo;
import unnamed.AvatarLoadTask;
import unnamed.FilterClickListener;
import unnamed.FriendDynamicItem;
import unnamed.ListItemInfo;
import unnamed.OrderCountFetchTask;
import unnamed.UserInfoGroupClickListener;
import unnamed.UserInfoItemClickListener;
import unnamed.UserInfoResult;
import unnamed.UserInfoResultListener;

/**
 * The user centre (200009, UserInfoLoadTask): avatar, name and shop info, the orders with a badge
 * for the count in each state (loaded from the server's orders), the entries that open the shop's
 * screens by their type, and the groups of the user's data. Back from the orders, the counts load
 * again.
 */
public class WeShopUserInfoView extends LinearLayout {

	private BaseActivity activity;
	private final Handler handler = new Handler();
	private UserInfoResult userInfo;
	private UserInfoResult.UserData userData;
	/**
	 * Read and written only through the static accessors; nothing in this class sets it.
	 */
	private int actionType;
	private final MyScrollViewTo scrollView;
	private final View content;
	private final ImageView avatarView;
	private final LinearLayout dynamicLayout;
	private final View loadingView;

	public WeShopUserInfoView(Context context) {
		super(context);
		scrollView = new MyScrollViewTo(context);
		// Inflated without a parent and handed to the scroll view, so later lookups go through
		// content.
		content = LayoutInflater.from(context).inflate(R.layout.weshop_user_info, null);
		scrollView.setContent(content);
		addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		avatarView = (ImageView) content.findViewById(R.id.user_info_avatar);
		dynamicLayout = (LinearLayout) content.findViewById(R.id.user_info_dynamic);
		loadingView = content.findViewById(R.id.user_info_loading);
	}

	public void setUserInfo(BaseActivity activity, UserInfoResult userInfo, String plusParams) {
		this.activity = activity;
		this.userInfo = userInfo;
		((TextView) content.findViewById(R.id.user_info_name)).setText(userInfo.userName);
		((TextView) content.findViewById(R.id.user_info_shop)).setText(userInfo.shopInfo);
		// Called with run() rather than on a thread, so the avatar task runs inside setUserInfo
		// before the listeners are attached.
		new AvatarLoadTask(this).run();
		int[] ids = {R.id.user_info_orders, R.id.user_info_pay, R.id.user_info_ship, R.id.user_info_shipped, R.id.user_info_review,
				R.id.user_info_favorites, R.id.user_info_cart, R.id.user_info_addresses, R.id.user_info_coupons, R.id.user_info_page};
		// Parallel to ids, index for index: the five order entries all open type 250, while
		// addresses opens 240 and the user page 203. Both arrays must stay the same length, ten
		// here.
		int[] types = {250, 250, 250, 250, 250, 202, 230, 240, 270, 203};
		for (int i = 0; i < ids.length; i++) {
			content.findViewById(ids[i]).setOnClickListener(new UserInfoItemClickListener(this, types[i]));
		}
		// The refund entry gets a FilterClickListener rather than a type.
		content.findViewById(R.id.user_info_refund).setOnClickListener(new FilterClickListener(this));
		// Replaces the activity's earlier callback with this view's listener.
		activity.activityResultCallback = new UserInfoResultListener(this);
		userData = userInfo.userData;
		// Without user data or its dynamic part, the group section keeps the visibility set by the
		// layout.
		if (userData != null && userData.dynamic != null) {
			dynamicLayout.setVisibility(View.VISIBLE);
			showDynamicItem(userData.dynamic, userData.dynamic.details);
		}
		// Started last, after the listeners and groups are in place.
		new Thread(new OrderCountFetchTask(this)).start();
	}

	/** A row for each group, with its items' titles; a tap opens the group's first item. */
	public void showDynamicItem(FriendDynamicItem dynamic, ArrayList<FriendDynamicItem> details) {
		// Cleared first so that calling it again replaces the rows instead of adding to them.
		dynamicLayout.removeAllViews();
		for (FriendDynamicItem group : details) {
			LinearLayout row = new LinearLayout(activity);
			row.setOrientation(VERTICAL);
			row.setPadding(20, 20, 20, 20);
			// Each item is cast to ListItemInfo for its title.
			for (Object item : group.content.items) {
				TextView title = new TextView(activity);
				title.setText(((ListItemInfo) item).title);
				row.addView(title);
			}
			// The whole row, not a single title, carries the group's listener.
			row.setOnClickListener(new UserInfoGroupClickListener(this, group));
			dynamicLayout.addView(row);
		}
	}

	public static BaseActivity getActivity(WeShopUserInfoView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopUserInfoView view) {
		return view.handler;
	}

	public static UserInfoResult getUserInfo(WeShopUserInfoView view) {
		return view.userInfo;
	}

	public static UserInfoResult.UserData getUserData(WeShopUserInfoView view) {
		return view.userData;
	}

	public static void setUserData(WeShopUserInfoView view, UserInfoResult.UserData userData) {
		view.userData = userData;
	}

	public static int getActionType(WeShopUserInfoView view) {
		return view.actionType;
	}

	public static void setActionType(WeShopUserInfoView view, int actionType) {
		view.actionType = actionType;
	}

	public static ImageView getAvatarView(WeShopUserInfoView view) {
		return view.avatarView;
	}

	public static View getDynamicLayout(WeShopUserInfoView view) {
		return view.dynamicLayout;
	}

	public static View getLoadingView(WeShopUserInfoView view) {
		return view.loadingView;
	}

	public static TextView getPendingPaymentBadge(WeShopUserInfoView view) {
		// Looked up in content on every call rather than kept in a field.
		return (TextView) view.content.findViewById(R.id.user_info_pay_count);
	}

	public static TextView getPendingShipmentBadge(WeShopUserInfoView view) {
		return (TextView) view.content.findViewById(R.id.user_info_ship_count);
	}

	public static TextView getShippedBadge(WeShopUserInfoView view) {
		return (TextView) view.content.findViewById(R.id.user_info_shipped_count);
	}

	public static TextView getPendingReviewBadge(WeShopUserInfoView view) {
		return (TextView) view.content.findViewById(R.id.user_info_review_count);
	}

	public static TextView getRefundBadge(WeShopUserInfoView view) {
		return (TextView) view.content.findViewById(R.id.user_info_refund_count);
	}

	/** The order counts load again, the page back at its top. */
	public static void refresh(WeShopUserInfoView view) {
		// Shown here; showMessage hides it again.
		view.loadingView.setVisibility(View.VISIBLE);
		view.scrollView.scrollToTop();
		new Thread(new OrderCountFetchTask(view)).start();
	}

	/** Shows a message in place of the loading indicator; it may be called off the UI thread. */
	public static void showMessage(final WeShopUserInfoView view, final Activity activity, final String message) {
		// Posted with runOnUiThread, so both the loading view and the toast are touched on the UI
		// thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				view.loadingView.setVisibility(View.GONE);
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
