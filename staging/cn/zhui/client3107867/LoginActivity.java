package cn.zhui.client3107867;

import android.os.Handler;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class LoginActivity extends BaseActivity {

	public static Handler getHandler(LoginActivity activity) {
		throw new UnsupportedOperationException();
	}
}
