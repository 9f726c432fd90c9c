package cn.zhui.client3107867;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

import unnamed.NewContentCheckThread;

/**
 * CheckNewService's alarm: between the start and end hours of the settings, asks the server for new
 * content (NewContentCheckThread), which posts the notification.
 */
public class CheckAlarmReceiver extends BroadcastReceiver {

	/** The new contents counted since the app started. */
	public static int unreadTotal;
	public NotificationManager notificationManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The same preferences file that CheckNewService reads. The hours are stored as strings.
		SharedPreferences settings = context.getSharedPreferences("cn.zhui.client3107867_preferences", Context.MODE_PRIVATE);
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// The window is [start, end). With start 8 and end 22, checks run from 08:00 to 21:59, and
		// the defaults 0 and 24 cover the whole day. A non-numeric value throws.
		if (hour < Integer.parseInt(settings.getString("starttime", "0")) || hour >= Integer.parseInt(settings.getString("endtime", "24"))) {
			return;
		}
		// Set before the thread starts, since the thread is handed this receiver.
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		new NewContentCheckThread(this, context).start();
	}
}
