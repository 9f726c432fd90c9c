/*
 * On each click, calls toggle on the toolbar of the BaseActivity given at construction.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.BaseActivity;

public final class ToolbarClickListener implements View.OnClickListener {

	private BaseActivity activity;
	
	public ToolbarClickListener(BaseActivity baseActivity) {
		this.activity = baseActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.toolbar.toggle();
	}
}
