package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.component.MySendMessage;
import unnamed.MessageAdapter;
import unnamed.MessageResponse;
import unnamed.UserInfo;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopMessageHistroyListView extends LinearLayout {

	public MessageAdapter adapter;

	public WeShopMessageHistroyListView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static UserInfo getUserInfo(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static MySendMessage getInputView(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static ListView getListView(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<MessageResponse.Item> getMessages(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static String getLastTime(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLastTime(WeShopMessageHistroyListView view, String time) {
		throw new UnsupportedOperationException();
	}

	public static SimpleDateFormat getTimeFormat(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static int getLoadedCount(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static int getTotalCount(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLoading(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLoading(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static Runnable getLoadTask(WeShopMessageHistroyListView view) {
		throw new UnsupportedOperationException();
	}

	public static void showMessage(WeShopMessageHistroyListView view, Activity activity, String message) {
		throw new UnsupportedOperationException();
	}
}
