package cn.zhui.client3107867;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.FeedItem;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class MapCardActivity extends BaseActivity {

	public MapImage mapView;
	public int zoom;

	/** The map picture of the place. */
	public static class MapImage {
		public void show(MapCardActivity activity, String url, Drawable overlay, int zoom, double latitude, double longitude, Object extra, int mode) {
			throw new UnsupportedOperationException();
		}
	}

	public static FeedItem.MapItem getInfo(MapCardActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static double getLatitude(MapCardActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static double getLongitude(MapCardActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static Drawable getMapOverlay(MapCardActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setPhotoView(MapCardActivity activity, ImageView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getNameView(MapCardActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setNameView(MapCardActivity activity, TextView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getDistanceView(MapCardActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setDistanceView(MapCardActivity activity, TextView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getAddressView(MapCardActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setAddressView(MapCardActivity activity, TextView view) {
		throw new UnsupportedOperationException();
	}

	public static TextView getPhoneView(MapCardActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setPhoneView(MapCardActivity activity, TextView view) {
		throw new UnsupportedOperationException();
	}

	public static RelativeLayout getDialContainer(MapCardActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void setDialContainer(MapCardActivity activity, RelativeLayout container) {
		throw new UnsupportedOperationException();
	}

	public static void refreshLayout(MapCardActivity activity) {
		throw new UnsupportedOperationException();
	}
}
