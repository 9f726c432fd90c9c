package unnamed;

import cn.zhui.client3107867.UserInfoActivity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class UserInfoHolder {

	UserInfoActivity activity;
}
