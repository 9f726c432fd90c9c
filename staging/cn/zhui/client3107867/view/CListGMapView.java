package cn.zhui.client3107867.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.GoogleMap;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CListGMapView extends LinearLayout {

	public Handler handler;

	public CListGMapView(Context context) {
		super(context);
		throw new UnsupportedOperationException();
	}

	public void startActivity(Intent intent) {
		throw new UnsupportedOperationException();
	}

	public static GoogleMap getMap(CListGMapView view) {
		throw new UnsupportedOperationException();
	}

	public static LocationClient getLocationClient(CListGMapView view) {
		throw new UnsupportedOperationException();
	}

	public static View getLocateButton(CListGMapView view) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLocating(CListGMapView view) {
		throw new UnsupportedOperationException();
	}

	public static void setLocating(CListGMapView view, boolean locating) {
		throw new UnsupportedOperationException();
	}

	public static boolean isLocationEnabled(CListGMapView view) {
		throw new UnsupportedOperationException();
	}
}
