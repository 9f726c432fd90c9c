/*
 * Click handler bound to one section index; a click asks the activity to select that index, with
 * true as selectItem's second argument.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.BaseActivity;

public final class SectionClickListener implements
		View.OnClickListener {
	private BaseActivity activity;
	private int section;

	public SectionClickListener(BaseActivity activity,
			int section) {
		this.activity = activity;
		this.section = section;
	}

	public final void onClick(View v) {
		this.activity.selectItem(this.section, true);
	}
}
