package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.BaseActivity;
import unnamed.ActionItem;
import unnamed.HomePageResult;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopPersonalCenterView extends LinearLayout {

	public WeShopPersonalCenterView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void initData(BaseActivity activity, ActionItem actionItem, HomePageResult homePage) {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopPersonalCenterView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getUiHandler(WeShopPersonalCenterView view) {
		throw new UnsupportedOperationException();
	}

	public static HomePageResult getMemberInfo(WeShopPersonalCenterView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getCheckInButton(WeShopPersonalCenterView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getCheckInCountText(WeShopPersonalCenterView view) {
		throw new UnsupportedOperationException();
	}

	public static View getLoadingView(WeShopPersonalCenterView view) {
		throw new UnsupportedOperationException();
	}

	public static void setNeedRefresh(WeShopPersonalCenterView view, boolean needRefresh) {
		throw new UnsupportedOperationException();
	}

	public static void refresh(WeShopPersonalCenterView view) {
		throw new UnsupportedOperationException();
	}
}
