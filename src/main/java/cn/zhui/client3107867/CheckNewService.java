package cn.zhui.client3107867;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CheckNewServiceBinder;

/**
 * Checks for new content in the background: while it runs, an alarm calls CheckAlarmReceiver at the
 * interval of the settings (in minutes).
 */
public class CheckNewService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The setting is in minutes. The default "15" gives 15 * 60000 = 900000 ms, and the first
		// alarm fires one interval from now.
		long interval = Long.parseLong(getSharedPreferences("cn.zhui.client3107867_preferences", MODE_PRIVATE).getString("interval", "15")) * 60000L;
		((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, alarm());
		// Sticky, so the system restarts the service after killing it. The intent can then be
		// null, but it isn't read.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarm());
		super.onDestroy();
	}

	private PendingIntent alarm() {
		// Always the same request code and intent, so onDestroy's cancel matches the alarm that
		// was set. Starting the service again replaces that alarm rather than adding a second one.
		return PendingIntent.getBroadcast(this, 0, new Intent(this, CheckAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return new CheckNewServiceBinder(this);
	}
}
