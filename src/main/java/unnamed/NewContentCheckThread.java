/*
 * Background check for new content that notifies the user. run reads the vibrate setting and the
 * last seen id from the app's preferences file, asks the server for content newer than that id,
 * and saves the id it gets back. When the server reports new items, it raises one notification
 * that opens AlarmAlert with the new content. The unread count is kept in
 * CheckAlarmReceiver.unreadTotal, and the notification goes through the receiver's
 * notificationManager.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.zhui.client3107867.AlarmAlert;
import cn.zhui.client3107867.CheckAlarmReceiver;
import cn.zhui.client3107867.R;

public final class NewContentCheckThread extends Thread {
	
	private CheckAlarmReceiver receiver;
	private Context context;
	
	public NewContentCheckThread(CheckAlarmReceiver checkAlarmReceiver,
			Context context) {
		this.receiver = checkAlarmReceiver;
		this.context = context;
	}

	@Override
	public final void run() {
    	
    	try {					
			ApiClient.log("CheckNewService", "Checking new content...");

			SharedPreferences sharedPreferences = context.getSharedPreferences("cn.zhui.client3107867_preferences", Context.MODE_PRIVATE);

	        boolean vibrateOn = sharedPreferences.getBoolean("vibrate", false);
	        // Defaults to "0" when nothing has been saved, so the first check asks from id 0.
	        String lastID = sharedPreferences.getString("lastID", "0");
		
    		// The saved id goes into the query as LastID; for example a saved "120" gives
    		// LastID=120.
    		String url = UrlBuilder.getBaseUrl(context, "") + "/content/NewCheck." + UrlBuilder.extension + "?ZID=0&LastID=" + lastID + UrlBuilder.getCommonParams(context);
    		XmlNode response = HttpClient.request(context, url, 0, false, true);
    		
			NewCheckResponse newCheckResponse = new NewCheckResponse(response);

			
			//更新的内容
	        //定义消息实体
			AlarmInfo alarm = new AlarmInfo();
			alarm.newContent = newCheckResponse.content;
			// An empty lastId, which the check below leaves unstored, counts as 0; one that is not a
			// number throws here, and the whole check ends up in the catch below.
			alarm.newLastId = newCheckResponse.lastId.equals("") ? 0 : Long.parseLong(newCheckResponse.lastId);
			alarm.newContent = newCheckResponse.content;
			alarm.zhuiType = newCheckResponse.zhuiType;
			alarm.zhuiId = newCheckResponse.zhuiId;
			
			
			
			ApiClient.log("CheckNewService", "OK,LastID:" + newCheckResponse.lastId + ",newCount:" + newCheckResponse.newCount);
			
			
			if(newCheckResponse.status.success) {
				// The ids "0" and "" are not saved, so the previous id stays; any other id
				// replaces it, even when newCount is 0.
				if(!newCheckResponse.lastId.equals("0") && !newCheckResponse.lastId.equals("")) {
					lastID = newCheckResponse.lastId;																					
					SharedPreferences.Editor editor = sharedPreferences.edit();		           
		            editor.putString("lastID", lastID);
	
		            editor.commit();		            
				}
				
				int newCount = newCheckResponse.newCount;
				

				ApiClient.log("CheckNewService", "OK,LastID:" + lastID + ",newCount:" + newCount);
				
				

				// No notification is raised when the count is zero; otherwise the count is added
				// to a total kept across checks.
				if(newCount != 0) {
					//总数量增加
					CheckAlarmReceiver.unreadTotal += newCount;
					
					CharSequence tickerText = context.getString(R.string.title_message);
					
			        int icon = R.drawable.ic_dialog_alert;
			        long when = System.currentTimeMillis();
					
					CharSequence contentTitle = context.getString(R.string.app_name) + context.getString(R.string.title_message) + context.getString(R.string.title_newmessage);
					CharSequence contentText = newCheckResponse.content;

					// The extras carry the alarm fields to AlarmAlert when the notification is
					// tapped.
					Intent intent = new Intent(context, AlarmAlert.class);
					
					Bundle mBundle = new Bundle();//给后面的跳转activity加数据
					mBundle.putInt("SCID", alarm.scId);
					mBundle.putInt("SoftID", alarm.softId);
					mBundle.putLong("NewLastID", alarm.newLastId);
					mBundle.putString("NewContent", alarm.newContent);
					mBundle.putInt("ZhuiType", alarm.zhuiType);
					mBundle.putInt("ZhuiID", alarm.zhuiId);
					intent.putExtras(mBundle);
					
					
					// Request code 0 and no update flag mean a later notification reuses this
					// PendingIntent, possibly with its old extras.
					PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
					// new notification
			        Notification notification = new Notification.Builder(context).setSmallIcon(icon).setTicker(tickerText).setWhen(when).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();
			        // Sound always plays; vibration is added only when the vibrate setting is on.
			        notification.defaults |= Notification.DEFAULT_SOUND;
			        
			        if(vibrateOn) {
			        	notification.defaults |= Notification.DEFAULT_VIBRATE;
			        }
			        // Auto-cancel removes the notification once it is tapped.
			        notification.flags |= Notification.FLAG_AUTO_CANCEL;
					ApiClient.log("CheckNewService", "Ready notify:" + newCount);
					// The fixed id 1 means each new notification replaces the one before it
					// instead of stacking.
					receiver.notificationManager.notify(1, notification);
					
				}
			}				
		} catch (Exception e) {
			// Any exception ends the check with only this log line; nothing is retried here.
			ApiClient.log("CheckNewService", "error2:" + e.getMessage());		
		}
		
	}
}
