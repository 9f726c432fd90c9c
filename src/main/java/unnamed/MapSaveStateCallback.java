/*
 * Forwards the host's save-state call to the shared map view, so the map writes its own state into
 * the outgoing bundle.
 */
package unnamed;

import android.os.Bundle;

import cn.zhui.client3107867.view.CListMapView;

public final class MapSaveStateCallback implements StateSaveListener {
	public MapSaveStateCallback(CListMapView view){
		
	}
	@Override
	public final void onSaveState(Bundle outState) {
        CListMapView.getMapView().onSaveInstanceState(outState);
	}
}
