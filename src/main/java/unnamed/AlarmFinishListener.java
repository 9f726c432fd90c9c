/*
 * Dialog button handler that closes the alarm alert screen it was built with, whichever button of
 * the dialog was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import cn.zhui.client3107867.AlarmAlert;

public final class AlarmFinishListener implements DialogInterface.OnClickListener {

	private AlarmAlert alarmAlert;
	
	public AlarmFinishListener(AlarmAlert newAlarmAlert) {
		alarmAlert = newAlarmAlert;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		alarmAlert.finish();
	}
}
