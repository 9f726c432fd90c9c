package cn.zhui.client3107867;

import android.app.Activity;
import android.os.Bundle;

import unnamed.UserInfoLayout;

/** The user's information, with logout, or login and registration when no one is logged in (UserInfoLayout). */
public class UserInfoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout gets this activity as both context and owner.
		setContentView(new UserInfoLayout(this, this));
	}
}
