package cn.zhui.client3107867.view;

import android.content.Context;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopFinishView extends LinearLayout {

	public WeShopFinishView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopFinishView view) {
		throw new UnsupportedOperationException();
	}
}
