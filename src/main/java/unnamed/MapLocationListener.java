/*
 * Receives location fixes. Each non-null fix is copied into the view's location data and pushed to
 * the location overlay. The map is then refreshed and animated to the fix point, with handler
 * message 1 passed to animateTo.
 */
package unnamed;

import cn.zhui.client3107867.view.CListMapView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapLocationListener implements BDLocationListener {
	private CListMapView view;

	public MapLocationListener(CListMapView view) {
		this.view = view;
	}

	public final void onReceiveLocation(BDLocation location) {
		if (location != null) {
			CListMapView.getLocationData(this.view).latitude = location.getLatitude();
			CListMapView.getLocationData(this.view).longitude = location
					.getLongitude();
			// The fix radius is stored as the accuracy.
			CListMapView.getLocationData(this.view).accuracy = location.getRadius();

			CListMapView.getLocationData(this.view).direction = location.getDerect();
			CListMapView.getLocationOverlay(this.view).setData(
					CListMapView.getLocationData(this.view));
			CListMapView.getMapView().refresh();
			MapController controller = CListMapView
					.getMapController(this.view);
			// Degrees are scaled to integer millionths for GeoPoint; for example, latitude 39.915
			// becomes 39915000.
			GeoPoint point = new GeoPoint(
					(int) (CListMapView.getLocationData(this.view).latitude * 1000000.0D),
					(int) (CListMapView.getLocationData(this.view).longitude * 1000000.0D));
			controller.animateTo(point,
					CListMapView.getHandler(this.view)
							.obtainMessage(1));
		}
	}

	/**
	 * Point-of-interest results are not handled.
	 */
	public final void onReceivePoi(BDLocation location) {
	}
}
