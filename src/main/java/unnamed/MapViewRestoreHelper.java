/*
 * Passes a saved state Bundle to the map view returned by CListMapView's static getter so it can
 * restore itself.
 */
package unnamed;

import android.os.Bundle;

import cn.zhui.client3107867.view.CListMapView;

public class MapViewRestoreHelper {
	public MapViewRestoreHelper(CListMapView view) {
	}

	public void restoreState(Bundle saved) {
		CListMapView.getMapView().onRestoreInstanceState(saved);
	}
}
