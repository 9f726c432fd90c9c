package unnamed;

import cn.zhui.client3107867.BaseActivity;

/** Placeholder (see staging/README.md): compile-only, every body throws. */
public class ModuleRenderer {

	public void render(ModuleResult module, BaseActivity activity) {
		throw new UnsupportedOperationException();
	}
}
