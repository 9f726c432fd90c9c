/*
 * Hides the soft keyboard whenever the view it is attached to is touched.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.BaseActivity;

public final class ActivityTouchListener implements View.OnTouchListener {
	private BaseActivity activity;

	public ActivityTouchListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		this.activity.hideKeyboard();
		// Returning false leaves the touch unconsumed, so the view still handles it normally.
		return false;
	}
}
