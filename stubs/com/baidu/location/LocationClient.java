/** Stand-in for the Baidu location SDK's LocationClient: keeps whether it is started; it has no GPS behind it. */
package com.baidu.location;

public class LocationClient {

	private boolean started;

	public boolean isStarted() {
		return started;
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	/** Asks for a fix; with no location source behind the stand-in, none comes. */
	public void requestLocation() {
	}
}
