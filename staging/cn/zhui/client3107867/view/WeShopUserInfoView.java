package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import unnamed.FriendDynamicItem;
import unnamed.UserInfoResult;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopUserInfoView extends LinearLayout {

	public WeShopUserInfoView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void setUserInfo(BaseActivity activity, UserInfoResult userInfo, String plusParams) {
		throw new UnsupportedOperationException();
	}

	public void showDynamicItem(FriendDynamicItem dynamic, ArrayList<FriendDynamicItem> details) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static UserInfoResult getUserInfo(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static UserInfoResult.UserData getUserData(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static void setUserData(WeShopUserInfoView view, UserInfoResult.UserData userData) {
		throw new UnsupportedOperationException();
	}

	public static int getActionType(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static void setActionType(WeShopUserInfoView view, int actionType) {
		throw new UnsupportedOperationException();
	}

	public static ImageView getAvatarView(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static View getDynamicLayout(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static View getLoadingView(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getPendingPaymentBadge(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getPendingShipmentBadge(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getShippedBadge(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getPendingReviewBadge(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getRefundBadge(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static void refresh(WeShopUserInfoView view) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopUserInfoView view, Activity activity, String message) {
		throw new UnsupportedOperationException();
	}
}
