/** Stand-in for the Baidu map SDK's ItemizedOverlay: holds its markers; a tap is handed to onTap, it draws nothing. */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	private Drawable marker;
	private MapView mapView;
	private ArrayList<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable marker, MapView mapView) {
		this.marker = marker;
		this.mapView = mapView;
	}

	public void addItem(List<Item> items) {
		this.items.addAll(items);
	}

	/** A tap on the marker at this index; the SDK's default does nothing with it. */
	protected boolean onTap(int index) {
		return false;
	}

	/** A tap on the map at this point; the stand-in finds no marker under it. */
	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
