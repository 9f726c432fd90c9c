/*
 * Shows a dialog for one new-content alert that can't be dismissed with back or an outside tap.
 * onCreate copies the launching intent's extras into an AlarmInfo, shows its text as the message,
 * gives that info to the open button's listener, and gives the close button's listener only the
 * activity.
 */
package cn.zhui.client3107867;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import unnamed.AlarmFinishListener;
import unnamed.AlarmInfo;
import unnamed.AlarmOpenListener;

/**
 * Opened by the new-content notification: shows what is new, and opens the app (AlarmOpenListener)
 * or closes (AlarmFinishListener).
 */
public class AlarmAlert extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every read below uses this bundle, so the intent must carry extras; with none, getExtras
		// returns null and the first getInt throws.
		Bundle extras = getIntent().getExtras();
		AlarmInfo info = new AlarmInfo();
		info.scId = extras.getInt("SCID");
		info.softId = extras.getInt("SoftID");
		info.newLastId = extras.getLong("NewLastID");
		info.newContent = extras.getString("NewContent");
		info.zhuiType = extras.getInt("ZhuiType");
		info.zhuiId = extras.getInt("ZhuiID");
		new AlertDialog.Builder(this).setIcon(R.drawable.ic_dialog_alert).setTitle(getString(R.string.app_name) + getString(R.string.title_newmessage))
				.setMessage(info.newContent).setPositiveButton(R.string.open, new AlarmOpenListener(this, info))
				.setNegativeButton(R.string.close, new AlarmFinishListener(this)).setCancelable(false).show();
	}
}
