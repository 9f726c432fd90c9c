/** Stand-in for the Google Maps SDK's GoogleMap: keeps the my-location setting, the UI settings and the last camera move; it draws no map. */
package com.google.android.gms.maps;

public final class GoogleMap {

	private boolean myLocationEnabled;
	private final UiSettings uiSettings = new UiSettings();
	private CameraUpdate camera;

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void animateCamera(CameraUpdate update) {
		camera = update;
	}
}
