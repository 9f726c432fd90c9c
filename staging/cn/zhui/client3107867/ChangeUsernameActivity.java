package cn.zhui.client3107867;

import android.os.Handler;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ChangeUsernameActivity extends BaseActivity {

	public static Handler getHandler(ChangeUsernameActivity activity) {
		throw new UnsupportedOperationException();
	}
}
