package cn.zhui.client3107867;

import android.view.View;
import android.widget.ListView;

import unnamed.ManageAccountLayout;

/**
 * The account of this device: change its name or password, log in with another account, or see
 * the user's information (ManageAccountLayout).
 */
public class ManageAccountActivity extends BaseActivity {

	/**
	 * Not set by this class; it is public for code that holds the activity.
	 */
	public ListView accountList;

	@Override
	protected View createContent() {
		// The whole screen body is a ManageAccountLayout built around this activity.
		return new ManageAccountLayout(this, this);
	}
}
