package cn.zhui.client3107867;

import android.os.Handler;
import android.view.View;

import unnamed.LoginLayout;

/**
 * Login with a user name and password (LoginLayout); on success the login string is kept and the
 * screen closes with RESULT_OK.
 */
public class LoginActivity extends BaseActivity {

	@Override
	protected View createContent() {
		// The whole screen body is a LoginLayout, with this activity passed in both of its slots.
		return new LoginLayout(this, this);
	}

	/**
	 * The handler BaseActivity keeps, for code that only holds the activity.
	 */
	public static Handler getHandler(LoginActivity activity) {
		return activity.handler;
	}
}
