/*
 * Turns a tap on a row of the account-management list into a launch of that row's screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.zhui.client3107867.ChangePasswordActivity;
import cn.zhui.client3107867.ChangeUsernameActivity;
import cn.zhui.client3107867.LoginActivity;
import cn.zhui.client3107867.ManageAccountActivity;
import cn.zhui.client3107867.UserInfoActivity;

final class AccountItemClickListener implements
		AdapterView.OnItemClickListener {
	private ManageAccountLayout layout;

	AccountItemClickListener(ManageAccountLayout layout,
			ManageAccountActivity activity) {
		this.layout = layout;
	}

	/**
	 * Position 0 opens the username screen, 1 the password screen, 2 the login screen and 3 the
	 * user-info screen; each launched screen gets the boolean extra "isExtends" set to true.
	 */
	public final void onItemClick(AdapterView parent, View view,
			int position, long id) {
		Intent intent = new Intent();
		switch (position) {
		case 0:
			intent.setClass(this.layout.activity,
					ChangeUsernameActivity.class);
			break;
		case 1:
			intent.setClass(this.layout.activity,
					ChangePasswordActivity.class);
			break;
		case 2:
			intent.setClass(this.layout.activity, LoginActivity.class);
			break;
		case 3:
			intent.setClass(this.layout.activity,
					UserInfoActivity.class);
			break;
		}
		intent.putExtra("isExtends", true);
		this.layout.activity.startActivity(intent);
	}
}
