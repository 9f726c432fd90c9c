/*
 * On destroy, it stops the location client when one exists and then destroys the shared map view.
 */
package unnamed;

import cn.zhui.client3107867.view.CListMapView;

public final class MapDestroyCallback implements LifecycleDestroyListener {
	private CListMapView view;

	public MapDestroyCallback(CListMapView v) {
		this.view = v;
	}

	@Override
	public final void onDestroy() {
		if (CListMapView.getLocationClient(this.view) != null)
			CListMapView.getLocationClient(this.view).stop();
		CListMapView.getMapView().destroy();
	}
}
