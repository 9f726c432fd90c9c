/*
 * Locate button click: it posts a LocationToggleTask to the map view's handler, so the toggle runs
 * on that handler's thread.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.view.CListMapView;

public final class LocationToggleListener implements View.OnClickListener {
	final CListMapView view;

	public LocationToggleListener(CListMapView view){
		this.view=view;
	}
	public final void onClick(View paramView) {
        CListMapView.getHandler(view).post(new LocationToggleTask(this));
	}
}
