package cn.zhui.client3107867;

import android.os.Handler;
import android.view.View;

import unnamed.ChangePasswordLayout;

/** Changes the password: the current one and the new one (ChangePasswordLayout). */
public class ChangePasswordActivity extends BaseActivity {

	@Override
	protected View createContent() {
		// Returned from createContent, so BaseActivity hosts it and skips the data extras.
		return new ChangePasswordLayout(this, this);
	}

	public static Handler getHandler(ChangePasswordActivity activity) {
		return activity.handler;
	}
}
