/*
 * Click handler that selects a fixed position in its activity, passing true as selectItem's second
 * argument.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.BaseActivity;

public final class ItemClickListener implements
		View.OnClickListener {
	private BaseActivity activity;
	private int position;

	public ItemClickListener(BaseActivity activity,
			int position) {
		this.activity = activity;
		this.position = position;
	}

	public final void onClick(View v) {
		this.activity.selectItem(this.position, true);
	}
}
