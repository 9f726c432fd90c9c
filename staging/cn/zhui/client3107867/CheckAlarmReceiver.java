package cn.zhui.client3107867;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class CheckAlarmReceiver extends BroadcastReceiver {

	public static int unreadTotal;
	public NotificationManager notificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		throw new UnsupportedOperationException();
	}
}
