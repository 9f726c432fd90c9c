/*
 * Finishes the BaseActivity given at construction whenever the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.BaseActivity;

public final class FinishClickListener implements View.OnClickListener {

	
	public FinishClickListener(BaseActivity baseActivity) {
		this.activity = baseActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
	
	private BaseActivity activity;
}
