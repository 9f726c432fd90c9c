/** Stand-in for the Baidu map SDK's MyLocationOverlay: keeps the shown position and whether the compass is on. */
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {

	private LocationData data;
	private boolean compassEnabled;

	public void setData(LocationData data) {
		this.data = data;
	}

	public void enableCompass() {
		compassEnabled = true;
	}

	public void disableCompass() {
		compassEnabled = false;
	}
}
