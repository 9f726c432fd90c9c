package cn.zhui.client3107867;

import android.os.Handler;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ChangePasswordActivity extends BaseActivity {

	public static Handler getHandler(ChangePasswordActivity activity) {
		throw new UnsupportedOperationException();
	}
}
