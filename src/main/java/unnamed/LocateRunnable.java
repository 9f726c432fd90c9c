/*
 * Toggles my-location tracking on a CListGMapView's map. Turning it off disables the my-location
 * layer and compass and shows the off pin icon. Turning it on does the reverse. It then opens the
 * system location settings when location is disabled, or otherwise animates the camera to the last
 * known location.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListGMapView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

final class LocateRunnable implements Runnable {
	
	private GMapClickListener owner;
	
	LocateRunnable(GMapClickListener listener) {
		owner = listener;
	}
	
	@Override
	public final void run() {
		if (CListGMapView.isLocating(owner.view)) {
			CListGMapView.getMap(owner.view).setMyLocationEnabled(false);
			CListGMapView.getLocateButton(owner.view).setBackgroundResource(R.drawable.pinpoint_off2);
			CListGMapView.getMap(owner.view).getUiSettings().setCompassEnabled(false);
			// The locating flag is set last in each branch, so it matches the map state just
			// applied.
			CListGMapView.setLocating(owner.view, false);
		} else {
			CListGMapView.getMap(owner.view).setMyLocationEnabled(true);
			CListGMapView.getLocateButton(owner.view).setBackgroundResource(R.drawable.pinpoint_on2);
			CListGMapView.getMap(owner.view).getUiSettings().setCompassEnabled(true);
			CListGMapView.setLocating(owner.view, true);				

			// without an enabled location provider, send the user to the system settings
			if (CListGMapView.isLocationEnabled(owner.view) == false) {
				Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				owner.view.startActivity(settingsIntent);
			} else {
				// The camera moves only when a client exists, is connected and has a last
				// location. In any other case only the layer and compass are switched on, and the
				// camera zooms to level 14 when it does move.
				if (CListGMapView.getLocationClient(owner.view) != null && CListGMapView.getLocationClient(owner.view).isConnected()
						&& CListGMapView.getLocationClient(owner.view).getLastLocation() != null) {
					CListGMapView.getMap(owner.view).animateCamera(
							CameraUpdateFactory.newLatLngZoom(new LatLng(CListGMapView.getLocationClient(owner.view).getLastLocation().getLatitude(), 
									CListGMapView.getLocationClient(owner.view).getLastLocation().getLongitude()), 14));
				}
			}
		}
	}
}
