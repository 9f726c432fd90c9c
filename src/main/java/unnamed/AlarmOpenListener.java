/*
 * Dialog button handler that leaves the alarm alert for the main screen. It hands over the alarm's
 * identifiers and new content as intent extras, then closes the alert.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cn.zhui.client3107867.AlarmAlert;
import cn.zhui.client3107867.main;

public final class AlarmOpenListener implements DialogInterface.OnClickListener {

	private AlarmAlert alarmAlert;
	private AlarmInfo info;
	
	public AlarmOpenListener(AlarmAlert newAlarmAlert, AlarmInfo newInfo) {
		alarmAlert = newAlarmAlert;
		info = newInfo;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent openIntent = new Intent(alarmAlert, main.class);
		// Asks for the main screen to be started as a new task.
		openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Bundle bundle = new Bundle();
        bundle.putInt("SCID", info.scId);
        bundle.putInt("SoftID", info.softId);
        bundle.putLong("NewLastID", info.newLastId);
        bundle.putString("NewContent", info.newContent);
        bundle.putInt("ZhuiType", info.zhuiType);
        bundle.putInt("ZhuiID", info.zhuiId);
        // Changing a key name or its value type here changes what the started activity finds in
        // its extras.
        openIntent.putExtras(bundle);
		alarmAlert.startActivity(openIntent);
		// The alert is finished only after startActivity has been called, so the handoff is made
		// before the alert goes.
		alarmAlert.finish();
	}
}
