/*
 * Flips the map view's locating flag and applies the new state. Turning on starts the location
 * client if it is not started, applies the location option, requests a fix, enables the compass
 * and shows the on image. Turning off stops a started client, disables the compass and shows the
 * off image.
 */
package unnamed;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CListMapView;

final class LocationToggleTask implements Runnable {
	private LocationToggleListener locationToggleListener;

	LocationToggleTask(LocationToggleListener toggleListener) {
		this.locationToggleListener = toggleListener;
	}

	public final void run() {
		// The flag is flipped first, so the branch below acts on the new state.
		CListMapView.setLocating(this.locationToggleListener.view, !CListMapView
				.isLocating(this.locationToggleListener.view));
		if (CListMapView.isLocating(this.locationToggleListener.view)) {
			// The started check keeps start and stop from being repeated on a client already in
			// that state.
			if (!CListMapView.getLocationClient(
					this.locationToggleListener.view).isStarted())
				CListMapView.getLocationClient(
						this.locationToggleListener.view).start();
			CListMapView.setLocationOption(this.locationToggleListener.view);

			CListMapView.getLocationClient(this.locationToggleListener.view)
					.requestLocation();
			CListMapView.getLocationOverlay(this.locationToggleListener.view)
					.enableCompass();
			CListMapView.getLocateButton(this.locationToggleListener.view)
					.setBackgroundResource(R.drawable.location_on);
		} else {
			if (CListMapView.getLocationClient(
					this.locationToggleListener.view).isStarted())
				CListMapView.getLocationClient(
						this.locationToggleListener.view).stop();
			CListMapView.getLocationOverlay(this.locationToggleListener.view)
					.disableCompass();
			
			CListMapView.getLocateButton(this.locationToggleListener.view)
					.setBackgroundResource(R.drawable.location_off);
		}
	}
}
