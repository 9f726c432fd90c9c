package unnamed;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.view.WeShopPersonalCenterView;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class PersonalCenterPanel {

	public BaseActivity activity;
	public WeShopPersonalCenterView centerView;
}
