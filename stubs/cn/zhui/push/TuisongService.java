/** Stand-in for the zhui push service (TuisongService), the socket alternative to polling for new content: a service that does nothing. */
package cn.zhui.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TuisongService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
