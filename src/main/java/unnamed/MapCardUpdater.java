/*
 * Shows the place on the activity's map view, copies its name, distance, address and phone into
 * the header views, makes the dial area open the dialer, and uses the name as the header title. It
 * relies on MapCardHeaderLayout having registered those views first.
 */
package unnamed;

import cn.zhui.client3107867.MapCardActivity;

public final class MapCardUpdater implements Runnable {
	final MapCardActivity activity;

	public MapCardUpdater(MapCardActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		// The same latitude and longitude go into the map URL and are also passed to show as
		// separate arguments, along with the overlay and the activity's zoom.
		this.activity.mapView
				.show(this.activity, ApiClient.buildMapUrl(this.activity,
						MapCardActivity.getInfo(this.activity).key,
						MapCardActivity.getLatitude(this.activity),
						MapCardActivity.getLongitude(this.activity)),
						MapCardActivity.getMapOverlay(this.activity),
						this.activity.zoom,
						MapCardActivity.getLatitude(this.activity),
						MapCardActivity.getLongitude(this.activity), null,
						0);
		MapCardActivity.getNameView(this.activity).setText(
				MapCardActivity.getInfo(this.activity).name);
		MapCardActivity.getDistanceView(this.activity).setText(
				MapCardActivity.getInfo(this.activity).distance);
		MapCardActivity.getAddressView(this.activity).setText(
				MapCardActivity.getInfo(this.activity).address);
		MapCardActivity.getPhoneView(this.activity).setText(
				MapCardActivity.getInfo(this.activity).phone);
		MapCardActivity.getDialContainer(this.activity).setOnClickListener(
				new DialClickListener(this));
		this.activity.setHeaderTitle(MapCardActivity.getInfo(this.activity).name, null);
	}
}
