package cn.zhui.client3107867.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import unnamed.AlbumItem;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class WeShopAlbumView extends LinearLayout {

	/** The pictures picked from the phone's gallery: their ids, and which are checked. */
	public static class Selection {
		public ArrayList<Object> ids;
		public ArrayList<Boolean> checked;
	}

	public WeShopAlbumView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static BaseActivity getActivity(WeShopAlbumView view) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<AlbumItem> getAlbumItems(WeShopAlbumView view) {
		throw new UnsupportedOperationException();
	}

	public static BaseAdapter getAlbumAdapter(WeShopAlbumView view) {
		throw new UnsupportedOperationException();
	}

	public static Selection getSelection(WeShopAlbumView view) {
		throw new UnsupportedOperationException();
	}

	public static BaseAdapter getSelectedAdapter(WeShopAlbumView view) {
		throw new UnsupportedOperationException();
	}

	public static void setCount(WeShopAlbumView view, int count) {
		throw new UnsupportedOperationException();
	}

	public static TextView getCountLabel(WeShopAlbumView view) {
		throw new UnsupportedOperationException();
	}

	public static View getHintView(WeShopAlbumView view) {
		throw new UnsupportedOperationException();
	}

	public static Animation getShakeAnimation(WeShopAlbumView view) {
		throw new UnsupportedOperationException();
	}

	public static String getPhotoPath(WeShopAlbumView view) {
		throw new UnsupportedOperationException();
	}

	public static void setPhotoPath(WeShopAlbumView view, String path) {
		throw new UnsupportedOperationException();
	}
}
