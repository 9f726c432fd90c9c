/*
 * Keeps the card's views in private fields that other classes set and read through static
 * accessors, and reads the place from the "mapitem" extra on every call. refreshLayout runs
 * MapCardUpdater directly on the calling thread. MapImage shows the marker drawable in the photo
 * view at once and then loads the map image into it.
 */
package cn.zhui.client3107867;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.FeedItem;
import unnamed.MapCardUpdater;

/**
 * A place's card (the "mapitem" extra, which BaseActivity hosts as MapCardHeaderLayout): the map
 * around it, its name, distance, address and phone; a tap on the phone dials it.
 */
public class MapCardActivity extends BaseActivity {

	public MapImage mapView = new MapImage();
	/**
	 * Zoom level appended to the map URL; 15 unless changed.
	 */
	public int zoom = 15;
	private ImageView photoView;
	private TextView nameView;
	private TextView distanceView;
	private TextView addressView;
	private TextView phoneView;
	private RelativeLayout dialContainer;

	/** The map picture of the place, in the card's photo. */
	public static class MapImage {
		/**
		 * Only url, overlay and zoom are used. The URL must already carry a query string, since
		 * the zoom is appended with "&": "...?id=7" becomes "...?id=7&Zoom=15". setPhotoView has
		 * to run first, as photoView starts null.
		 */
		public void show(MapCardActivity activity, String url, Drawable overlay, int zoom, double latitude, double longitude, Object extra, int mode) {
			activity.photoView.setImageDrawable(overlay);
			activity.imageLoader.loadImage(activity, url + "&Zoom=" + zoom, activity.photoView, 0, 0, null, 0);
		}
	}

	public static FeedItem.MapItem getInfo(MapCardActivity activity) {
		// Null when the extra is absent, and the coordinate getters would then fail on it.
		return (FeedItem.MapItem) activity.getIntent().getSerializableExtra("mapitem");
	}

	public static double getLatitude(MapCardActivity activity) {
		// Coordinates are stored as strings; a non-numeric one throws NumberFormatException.
		return Double.parseDouble(getInfo(activity).latitude);
	}

	public static double getLongitude(MapCardActivity activity) {
		return Double.parseDouble(getInfo(activity).longitude);
	}

	public static Drawable getMapOverlay(MapCardActivity activity) {
		return activity.getResources().getDrawable(R.drawable.map_marker);
	}

	public static void setPhotoView(MapCardActivity activity, ImageView view) {
		activity.photoView = view;
	}

	public static TextView getNameView(MapCardActivity activity) {
		return activity.nameView;
	}

	public static void setNameView(MapCardActivity activity, TextView view) {
		activity.nameView = view;
	}

	public static TextView getDistanceView(MapCardActivity activity) {
		return activity.distanceView;
	}

	public static void setDistanceView(MapCardActivity activity, TextView view) {
		activity.distanceView = view;
	}

	public static TextView getAddressView(MapCardActivity activity) {
		return activity.addressView;
	}

	public static void setAddressView(MapCardActivity activity, TextView view) {
		activity.addressView = view;
	}

	public static TextView getPhoneView(MapCardActivity activity) {
		return activity.phoneView;
	}

	public static void setPhoneView(MapCardActivity activity, TextView view) {
		activity.phoneView = view;
	}

	public static RelativeLayout getDialContainer(MapCardActivity activity) {
		return activity.dialContainer;
	}

	public static void setDialContainer(MapCardActivity activity, RelativeLayout container) {
		activity.dialContainer = container;
	}

	public static void refreshLayout(MapCardActivity activity) {
		// run is called directly, not posted, so the update happens synchronously on the caller's
		// thread.
		new MapCardUpdater(activity).run();
	}
}
