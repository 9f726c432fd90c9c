package cn.zhui.client3107867;

import android.app.Activity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class UserInfoActivity extends Activity {
}
