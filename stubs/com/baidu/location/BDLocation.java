/** Stand-in for the Baidu location SDK's BDLocation: one location fix, with only the values the app reads. */
package com.baidu.location;

public class BDLocation {

	private double latitude;
	private double longitude;
	private float radius;
	private float direction;

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** The accuracy radius in metres. */
	public float getRadius() {
		return radius;
	}

	/** The direction of travel in degrees (the SDK's own spelling). */
	public float getDerect() {
		return direction;
	}
}
