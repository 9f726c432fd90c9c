package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import cn.zhui.client3107867.BaseActivity;

import unnamed.OrderDetailData;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopOrderDetailPage extends LinearLayout {

	public WeShopOrderDetailPage(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void bindData(BaseActivity activity, OrderDetailData detail) {
		throw new UnsupportedOperationException();
	}

	public void refreshDetail() {
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopOrderDetailPage page) {
		throw new UnsupportedOperationException();
	}

	public static OrderDetailData getDetail(WeShopOrderDetailPage page) {
		throw new UnsupportedOperationException();
	}

	public static void setDetail(WeShopOrderDetailPage page, OrderDetailData detail) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadRunnable(WeShopOrderDetailPage page) {
		throw new UnsupportedOperationException();
	}

	public static Handler getUiHandler(WeShopOrderDetailPage page) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopOrderDetailPage page, Context context, String message) {
		throw new UnsupportedOperationException();
	}
}
