package cn.zhui.client3107867;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.ListView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class OptionListActivity extends Activity {

	public Handler handler;
	public ListView optionListView;
	public boolean shiftMenuIcons;
	public boolean isFromUserInfo;

	public static ProgressDialog getProgressDialog(OptionListActivity activity) {
		throw new UnsupportedOperationException();
	}

	public static void loadOptions(OptionListActivity activity) {
		throw new UnsupportedOperationException();
	}
}
