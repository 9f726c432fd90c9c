/*
 * Forwards a pause to the map view that CListMapView returns from its static getter.
 */
package unnamed;

import cn.zhui.client3107867.view.CListMapView;

public class MapViewPauseHelper {
	public MapViewPauseHelper(CListMapView view) {
	}

	public void pause() {
		CListMapView.getMapView().onPause();
	}
}
