/*
 * Fetches the first page of the action's list once on a background thread. On the UI thread it
 * then either adds one tappable text row per place below the locate button or shows an alert with
 * the status message. Thrown errors are logged and shown as a generic map network alert. A tap on
 * a row moves the map to the place and opens its card. The map, the location client and the
 * locating flag are exposed through static accessors for the locate button's click listener.
 */
package cn.zhui.client3107867.view;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.MapCardActivity;
import cn.zhui.client3107867.R;
import unnamed.ApiClient;
import unnamed.FeedItem;
import unnamed.GMapClickListener;
import unnamed.ListResult;

/**
 * The places of a list on the Google map (page type 302), listed under it: a tap on a place moves
 * the map there and opens its card; the locate button turns my location on and off.
 */
public class CListGMapView extends LinearLayout {

	/**
	 * Bound to the constructing thread; load posts both results and errors through it, because
	 * views must be touched on the UI thread.
	 */
	public Handler handler = new Handler();
	private final BaseActivity activity;
	private final GoogleMap map = new GoogleMap();
	private final LocationClient locationClient = new LocationClient();
	private final Button locateButton;
	private final LinearLayout placesView;
	private boolean locating;

	public CListGMapView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		activity = (BaseActivity) context;
		locateButton = new Button(context);
		locateButton.setBackgroundResource(R.drawable.pinpoint_off2);
		locateButton.setOnClickListener(new GMapClickListener(this));
		addView(locateButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		placesView = new LinearLayout(context);
		placesView.setOrientation(VERTICAL);
		addView(placesView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// The network fetch runs off the UI thread.
		new Thread(new Runnable() {
			public void run() {
				load();
			}
		}).start();
	}

	private void load() {
		try {
			// Only page 1 is requested, and nothing here loads further pages.
			final ListResult result = ApiClient.fetchList(activity, activity.actionItem.apiUrl, "", 1, 0, activity.actionItem.actionParam);
			handler.post(new Runnable() {
				public void run() {
					// The result is applied whether or not its status succeeded.
					activity.applyResult(result);
					if (result.status.success) {
						showPlaces(result.feedItems);
					} else {
						ApiClient.showAlert(activity, activity.getString(R.string.alert_title), result.status.message, R.drawable.ic_dialog_alert);
					}
				}
			});
		} catch (Exception e) {
			ApiClient.logError("CListGMapView", "places", e);
			handler.post(new Runnable() {
				public void run() {
					ApiClient.showAlert(activity, activity.getString(R.string.alert_title), activity.getString(R.string.map_network_error), R.drawable.ic_dialog_alert);
				}
			});
		}
	}

	private void showPlaces(ArrayList<FeedItem> places) {
		for (FeedItem item : places) {
			// Each item is expected to carry detail.mapItem; it is captured as a final variable
			// for the click listener.
			final FeedItem.MapItem place = item.detail.mapItem;
			TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.spinner_item, placesView, false);
			row.setText(place.name);
			row.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Latitude and longitude are stored as strings and parsed only when the row is
					// tapped; the camera zooms to level 14. The map moves before the card activity
					// starts.
					map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(place.latitude), Double.parseDouble(place.longitude)), 14));
					startActivity(new Intent(activity, MapCardActivity.class).putExtra("isExtends", true).putExtra("mapitem", place));
				}
			});
			placesView.addView(row);
		}
	}

	/**
	 * Delegates to the hosting activity, which can start activities where a View cannot.
	 */
	public void startActivity(Intent intent) {
		activity.startActivity(intent);
	}

	public static GoogleMap getMap(CListGMapView view) {
		return view.map;
	}

	public static LocationClient getLocationClient(CListGMapView view) {
		return view.locationClient;
	}

	public static View getLocateButton(CListGMapView view) {
		return view.locateButton;
	}

	public static boolean isLocating(CListGMapView view) {
		return view.locating;
	}

	public static void setLocating(CListGMapView view, boolean locating) {
		view.locating = locating;
	}

	/** Whether the GPS or the network gives the phone's place. */
	public static boolean isLocationEnabled(CListGMapView view) {
		LocationManager locations = (LocationManager) view.activity.getSystemService(Context.LOCATION_SERVICE);
		// Returns true if either provider is on, and false only when both are off.
		return locations.isProviderEnabled(LocationManager.GPS_PROVIDER) || locations.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}
}
