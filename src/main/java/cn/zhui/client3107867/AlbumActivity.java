package cn.zhui.client3107867;

import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import unnamed.AlbumAdapter;

/**
 * The pictures of the "piclist" extra in a gallery (AlbumView, which BaseActivity hosts for that
 * extra), with the chosen one's place in the set.
 */
public class AlbumActivity extends BaseActivity {

	public int imageWidth;
	public int imageHeight;
	private String[] picList;
	private Gallery gallery;
	private TextView indexView;
	private AlbumAdapter albumAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, because that call hosts the AlbumView. For example, 1080
		// pixels wide gives 1080 * 3 / 4 = 810 high, a 4:3 frame.
		imageWidth = getResources().getDisplayMetrics().widthPixels;
		imageHeight = imageWidth * 3 / 4;
		super.onCreate(savedInstanceState);
	}

	/** The header's title, the "title" extra's when none is given, and what back does instead of closing. */
	public void initTopBar(String title, View.OnClickListener listener) {
		// A null title falls back to the "title" extra. A null listener keeps the frame's back
		// button, which finishes the screen.
		setHeaderTitle(title == null ? getIntent().getStringExtra("title") : title, null);
		if (listener != null) {
			findViewById(R.id.base_back).setOnClickListener(listener);
		}
	}

	/**
	 * These static accessors are the only way to reach the private fields from outside this class.
	 */
	public static String[] getPicList(AlbumActivity activity) {
		return activity.picList;
	}

	public static void setPicList(AlbumActivity activity, String[] picList) {
		activity.picList = picList;
	}

	public static Gallery getGallery(AlbumActivity activity) {
		return activity.gallery;
	}

	public static void setGallery(AlbumActivity activity, Gallery gallery) {
		activity.gallery = gallery;
	}

	public static TextView getIndexView(AlbumActivity activity) {
		return activity.indexView;
	}

	public static void setIndexView(AlbumActivity activity, TextView indexView) {
		activity.indexView = indexView;
	}

	public static AlbumAdapter getAlbumAdapter(AlbumActivity activity) {
		return activity.albumAdapter;
	}

	public static void setAlbumAdapter(AlbumActivity activity, AlbumAdapter adapter) {
		activity.albumAdapter = adapter;
	}
}
