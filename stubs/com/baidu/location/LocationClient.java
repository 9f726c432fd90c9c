/** Stand-in for the Baidu location SDK's LocationClient: keeps whether it is started; it has no GPS behind it. */
package com.baidu.location;

public class LocationClient {

	private boolean started;
	private LocationClientOption option;
	private BDLocationListener listener;

	public boolean isStarted() {
		return started;
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		this.listener = listener;
	}

	/** Asks for a fix; with no location source behind the stand-in, none comes. */
	public void requestLocation() {
	}
}
