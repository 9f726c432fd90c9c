/*
 * Forwards the host's resume event to the shared static map view, so the map resumes along with
 * the screen.
 */
package unnamed;

import cn.zhui.client3107867.view.CListMapView;

public final class MapResumeCallback implements LifecycleResumeListener {
	public MapResumeCallback(CListMapView view){
		
	}
	@Override
	public final void onResume() {
        CListMapView.getMapView().onResume();
	}
}
