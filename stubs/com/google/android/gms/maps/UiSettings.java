/** Stand-in for the Google Maps SDK's UiSettings: keeps whether the compass is shown. */
package com.google.android.gms.maps;

public final class UiSettings {

	private boolean compassEnabled;

	public void setCompassEnabled(boolean enabled) {
		compassEnabled = enabled;
	}
}
