package cn.zhui.client3107867.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;

import java.util.ArrayList;

import unnamed.ListResult;
import unnamed.PoiOverlay;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CListMapView extends LinearLayout {

	public CListMapView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public static MapView getMapView() {
		throw new UnsupportedOperationException();
	}

	public static View getPopupView() {
		throw new UnsupportedOperationException();
	}

	public static void setPopupView(View popupView) {
		throw new UnsupportedOperationException();
	}

	public static Activity getActivity(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static Handler getHandler(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static ListResult getResult(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static MapController getMapController(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static PoiOverlay getOverlay(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static void setOverlay(CListMapView view, PoiOverlay overlay) {
		throw new UnsupportedOperationException();
	}

	public static ArrayList<OverlayItem> getOverlayItems(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static int getSelectedIndex(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static void setSelectedIndex(CListMapView view, int index) {
		throw new UnsupportedOperationException();
	}

	public static LocationClient getLocationClient(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLocationOption(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static LocationData getLocationData(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static MyLocationOverlay getLocationOverlay(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static View getLocateButton(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLocating(CListMapView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLocating(CListMapView view, boolean locating) {
		throw new UnsupportedOperationException();
	}
}
