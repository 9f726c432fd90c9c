/*
 * Opens the phone dialer with the map card's phone number filled in.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.zhui.client3107867.MapCardActivity;

final class DialClickListener implements View.OnClickListener {
	private MapCardUpdater updater;

	DialClickListener(MapCardUpdater updater) {
		this.updater = updater;
	}

	public final void onClick(View v) {
		Uri uri = Uri.parse("tel:" + MapCardActivity.getInfo(this.updater.activity).phone);
		// ACTION_DIAL only shows the number in the dialer and places no call, so the user still
		// has to confirm.
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		this.updater.activity.startActivity(intent);
	}
}
