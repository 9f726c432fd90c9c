/** Stand-in for Google Play services' LocationClient: never connected, so it has no last location. */
package com.google.android.gms.location;

import android.location.Location;

public class LocationClient {

	private boolean connected;
	private Location lastLocation;

	public boolean isConnected() {
		return connected;
	}

	public Location getLastLocation() {
		return lastLocation;
	}
}
