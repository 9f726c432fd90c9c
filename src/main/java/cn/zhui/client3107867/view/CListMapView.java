/*
 * Fetches the first page of the action's list once in the background. On success with at least one
 * item it runs MapSetupTask on the UI thread to place the markers; a refused or failed load shows
 * an alert instead. The constructor builds a locate button above a full-size Baidu MapView and
 * adds the my-location overlay. It also registers this view's callbacks on the activity, so
 * resume, state save and restore, and destroy reach the map. mapView and popupView are static, so
 * they are shared across instances, and each new view replaces mapView. Helper classes reach the
 * rest through the static accessors.
 */
package cn.zhui.client3107867.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;

import java.util.ArrayList;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import unnamed.ApiClient;
import unnamed.ListResult;
import unnamed.LocationToggleListener;
import unnamed.MapDestroyCallback;
import unnamed.MapLocationListener;
import unnamed.MapResumeCallback;
import unnamed.MapSaveStateCallback;
import unnamed.MapViewRestoreHelper;
import unnamed.MapSetupTask;
import unnamed.MapViewPauseHelper;
import unnamed.PoiOverlay;

/**
 * The places of a list on the Baidu map (page type 301): the action's list (its ApiUrl and
 * parameters) as markers of a PoiOverlay, whose second tap on a place opens its card; a button
 * turns my location on and off. The map follows the frame's resume, saved state and end, and
 * pauses while the view is hidden.
 */
public class CListMapView extends LinearLayout {

	/**
	 * Each constructor overwrites this, so getMapView returns the map of the most recently built
	 * view.
	 */
	private static MapView mapView;
	private static View popupView;
	private final BaseActivity activity;
	private final Handler handler = new Handler();
	private ListResult result;
	private final MapController mapController;
	private PoiOverlay overlay;
	private final ArrayList<OverlayItem> overlayItems = new ArrayList<OverlayItem>();
	/**
	 * -1 means no place is selected.
	 */
	private int selectedIndex = -1;
	private final LocationClient locationClient = new LocationClient();
	private final LocationData locationData = new LocationData();
	private final MyLocationOverlay locationOverlay = new MyLocationOverlay();
	private final Button locateButton;
	private boolean locating;

	public CListMapView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		activity = (BaseActivity) context;
		locateButton = new Button(context);
		locateButton.setBackgroundResource(R.drawable.location_off);
		locateButton.setOnClickListener(new LocationToggleListener(this));
		addView(locateButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		mapView = new MapView(context);
		addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The controller is taken once from this view's map.
		mapController = mapView.getController();
		// Added at construction, before the list has loaded.
		mapView.getOverlays().add(locationOverlay);
		// Fixes arrive in MapLocationListener; the client is not started here.
		locationClient.registerLocationListener(new MapLocationListener(this));
		// These four assignments replace whatever listeners the activity held before.
		activity.resumeListener = new MapResumeCallback(this);
		activity.stateSaveListener = new MapSaveStateCallback(this);
		activity.restoreHelper = new MapViewRestoreHelper(this);
		activity.destroyListener = new MapDestroyCallback(this);
		new Thread(new Runnable() {
			public void run() {
				load();
			}
		}).start();
	}

	private void load() {
		try {
			// Stored in the field before posting, so MapSetupTask can read it through getResult.
			result = ApiClient.fetchList(activity, activity.actionItem.apiUrl, "", 1, 0, activity.actionItem.actionParam);
			handler.post(new Runnable() {
				public void run() {
					activity.applyResult(result);
					if (!result.status.success) {
						ApiClient.showAlert(activity, activity.getString(R.string.alert_title), result.status.message, R.drawable.ic_dialog_alert);
					} else if (result.feedItems.size() > 0) {
						// Runs directly on the UI thread inside this posted runnable, not on a new
						// thread.
						new MapSetupTask(CListMapView.this).run();
					}
				}
			});
		} catch (Exception e) {
			ApiClient.logError("CListMapView", "places", e);
			handler.post(new Runnable() {
				public void run() {
					ApiClient.showAlert(activity, activity.getString(R.string.alert_title), activity.getString(R.string.map_network_error), R.drawable.ic_dialog_alert);
				}
			});
		}
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Both INVISIBLE and GONE pause the map; becoming visible again does nothing here.
		if (visibility != VISIBLE) {
			new MapViewPauseHelper(this).pause();
		}
	}

	public static MapView getMapView() {
		return mapView;
	}

	public static View getPopupView() {
		return popupView;
	}

	public static void setPopupView(View view) {
		popupView = view;
	}

	public static BaseActivity getActivity(CListMapView view) {
		return view.activity;
	}

	public static Handler getHandler(CListMapView view) {
		return view.handler;
	}

	public static ListResult getResult(CListMapView view) {
		return view.result;
	}

	public static MapController getMapController(CListMapView view) {
		return view.mapController;
	}

	public static PoiOverlay getOverlay(CListMapView view) {
		return view.overlay;
	}

	public static void setOverlay(CListMapView view, PoiOverlay overlay) {
		view.overlay = overlay;
	}

	public static ArrayList<OverlayItem> getOverlayItems(CListMapView view) {
		return view.overlayItems;
	}

	public static int getSelectedIndex(CListMapView view) {
		return view.selectedIndex;
	}

	public static void setSelectedIndex(CListMapView view, int index) {
		view.selectedIndex = index;
	}

	public static LocationClient getLocationClient(CListMapView view) {
		return view.locationClient;
	}

	/** Fixes from the GPS too, in Baidu's coordinates, every five seconds. */
	public static void setLocationOption(CListMapView view) {
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(5000);
		view.locationClient.setLocOption(option);
	}

	public static LocationData getLocationData(CListMapView view) {
		return view.locationData;
	}

	public static MyLocationOverlay getLocationOverlay(CListMapView view) {
		return view.locationOverlay;
	}

	public static View getLocateButton(CListMapView view) {
		return view.locateButton;
	}

	public static boolean isLocating(CListMapView view) {
		return view.locating;
	}

	public static void setLocating(CListMapView view, boolean locating) {
		view.locating = locating;
	}
}
