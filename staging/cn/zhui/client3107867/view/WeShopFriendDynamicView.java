package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.FriendDynamicItem;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopFriendDynamicView extends LinearLayout {

	/** The feed's rows. */
	public static class DynamicAdapter extends BaseAdapter {

		public ArrayList<FriendDynamicItem> items;

		@Override
		public int getCount() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Object getItem(int position) {
			throw new UnsupportedOperationException();
		}

		@Override
		public long getItemId(int position) {
			throw new UnsupportedOperationException();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			throw new UnsupportedOperationException();
		}
	}

	/** The feed's "more" footer; end is set once the last page is loaded. */
	public static class Footer {
		public boolean end;
	}

	public WeShopFriendDynamicView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static int getUserId(WeShopFriendDynamicView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(WeShopFriendDynamicView view) {
		throw new UnsupportedOperationException();
	}

	public static int getPageNo(WeShopFriendDynamicView view) {
		throw new UnsupportedOperationException();
	}

	public static void setPageNo(WeShopFriendDynamicView view, int pageNo) {
		throw new UnsupportedOperationException();
	}

	public static int getPageCount(WeShopFriendDynamicView view) {
		throw new UnsupportedOperationException();
	}

	public static void setPageCount(WeShopFriendDynamicView view, int pageCount) {
		throw new UnsupportedOperationException();
	}

	public static Footer getFooter(WeShopFriendDynamicView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<FriendDynamicItem> getItems(WeShopFriendDynamicView view) {
		throw new UnsupportedOperationException();
	}

	public static void addItems(WeShopFriendDynamicView view, ArrayList<FriendDynamicItem> items) {
		throw new UnsupportedOperationException();
	}

	public static DynamicAdapter getAdapter(WeShopFriendDynamicView view) {
		throw new UnsupportedOperationException();
	}

	public static void stopRefresh(WeShopFriendDynamicView view) {
		throw new UnsupportedOperationException();
	}
}
