package unnamed;

import cn.zhui.client3107867.view.CShakeView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
final class ShakeHolder {

	CShakeView view;
}
