/*
 * Reacts to map SDK status callbacks by logging the error code and showing a long toast with the
 * map network error text. A permission error code of 0 also marks the map as unavailable for the
 * whole application.
 */
package unnamed;

import android.widget.Toast;

import cn.zhui.client3107867.MyApplication;
import cn.zhui.client3107867.R;

import com.baidu.mapapi.MKGeneralListener;

public final class BaiduGeneralListener implements MKGeneralListener {
	@Override
	public final void onGetNetworkState(int error) {
		ApiClient.log("MyGeneralListener", "onGetNetworkState error is " + error);
		Toast.makeText(MyApplication.instance.getApplicationContext(),
				MyApplication.instance.getString(R.string.map_network_error),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onGetPermissionState(int error) {
		ApiClient
				.log("MyGeneralListener", "onGetPermissionState error is " + error);
		if (error == 0) {
			Toast.makeText(MyApplication.instance.getApplicationContext(),
					MyApplication.instance.getString(R.string.map_network_error),
					Toast.LENGTH_LONG).show();
			// Only the permission callback clears this flag; the network callback leaves it
			// unchanged.
			MyApplication.instance.mapAvailable = false;
		}
	}
}
