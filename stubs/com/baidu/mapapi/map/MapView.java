/** Stand-in for the Baidu map SDK's MapView: a plain view group that holds its overlays, popup views and state; it draws no map. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {

	private List<Overlay> overlays = new ArrayList<Overlay>();
	private boolean builtInZoomControls;
	private final MapController controller = new MapController();

	public MapView(Context context) {
		super(context);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public void setBuiltInZoomControls(boolean on) {
		builtInZoomControls = on;
	}

	/** Redraws the map after its overlays changed; there is nothing to draw here. */
	public void refresh() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void destroy() {
		overlays.clear();
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onRestoreInstanceState(Bundle savedState) {
	}

	/** Child views are not placed on a map that is never drawn. */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}

	/** Where a child view sits: at a map point, with an alignment. */
	public static class LayoutParams extends ViewGroup.LayoutParams {

		public GeoPoint point;
		public int alignment;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
			this.alignment = alignment;
		}
	}
}
