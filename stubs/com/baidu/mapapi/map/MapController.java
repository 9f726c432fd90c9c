/** Stand-in for the Baidu map SDK's MapController: keeps the zoom, the centre and the click setting of a map. */
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

	private int zoom;
	private GeoPoint center;
	private boolean clickEnabled;

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
	}

	public void enableClick(boolean enabled) {
		this.clickEnabled = enabled;
	}

	/** Moves the centre to the point at once and then sends the message, as the SDK does when its animation ends. */
	public void animateTo(GeoPoint point, Message message) {
		this.center = point;
		if (message != null) {
			message.sendToTarget();
		}
	}
}
