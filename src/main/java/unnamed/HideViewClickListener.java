/*
 * Click handler that hides the activity's overlay view with GONE, so the view stops taking layout
 * space as well as stops showing.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.BaseActivity;

public final class HideViewClickListener implements View.OnClickListener {

	private BaseActivity activity;
	
	public HideViewClickListener(BaseActivity newActivity) {
		activity = newActivity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.overlayView.setVisibility(View.GONE);
	}
}
