package cn.zhui.client3107867.view;

import android.content.Context;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;
import unnamed.ActionItem;
import unnamed.ShopHomeResponse;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopShopHomeView extends LinearLayout {

	public WeShopShopHomeView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void init(BaseActivity activity, ActionItem actionItem, ShopHomeResponse shopHome) {
		throw new UnsupportedOperationException();
	}

	public static int getScreenWidth(WeShopShopHomeView view) {
		throw new UnsupportedOperationException();
	}

	public static void loadData(WeShopShopHomeView view) {
		throw new UnsupportedOperationException();
	}
}
