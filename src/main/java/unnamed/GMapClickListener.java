/*
 * Click listener that posts a LocateRunnable to the map view's handler, so the location toggle
 * runs through that handler's queue.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CListGMapView;

public final class GMapClickListener implements View.OnClickListener {
	
	final CListGMapView view;
	
	public GMapClickListener(CListGMapView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		view.handler.post(new LocateRunnable(this));
	}
}
