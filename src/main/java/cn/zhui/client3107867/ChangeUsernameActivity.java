package cn.zhui.client3107867;

import android.os.Handler;
import android.view.View;

import unnamed.ChangeUsernameLayout;

/** Changes the user name: the new name and the password (ChangeUsernameLayout). */
public class ChangeUsernameActivity extends BaseActivity {

	@Override
	protected View createContent() {
		// Returned from createContent, so BaseActivity hosts it and skips the data extras.
		return new ChangeUsernameLayout(this, this);
	}

	public static Handler getHandler(ChangeUsernameActivity activity) {
		return activity.handler;
	}
}
