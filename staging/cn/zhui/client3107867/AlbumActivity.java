package cn.zhui.client3107867;

import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import unnamed.AlbumAdapter;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class AlbumActivity extends BaseActivity {

	public int imageWidth;
	public int imageHeight;

	public void initTopBar(String title, View.OnClickListener listener) {
		throw new UnsupportedOperationException();
	}

	public static String[] getPicList(AlbumActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setPicList(AlbumActivity activity, String[] picList) {
		throw new UnsupportedOperationException();
	}

	public static Gallery getGallery(AlbumActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setGallery(AlbumActivity activity, Gallery gallery) {
		throw new UnsupportedOperationException();
	}

	public static TextView getIndexView(AlbumActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setIndexView(AlbumActivity activity, TextView indexView) {
		throw new UnsupportedOperationException();
	}

	public static AlbumAdapter getAlbumAdapter(AlbumActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setAlbumAdapter(AlbumActivity activity, AlbumAdapter adapter) {
		throw new UnsupportedOperationException();
	}
}
