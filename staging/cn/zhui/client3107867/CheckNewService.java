package cn.zhui.client3107867;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CheckNewService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException();
	}
}
