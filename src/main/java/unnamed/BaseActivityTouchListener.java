package unnamed;

import android.view.MotionEvent;

import cn.zhui.client3107867.BaseActivity;

/**
 * Passes every touch event on to the activity's onTouchContent.
 */
public final class BaseActivityTouchListener implements BaseActivityTouchListenerInterface {

	private BaseActivity activity;
	
	public BaseActivityTouchListener(BaseActivity newActivity) {
		activity = newActivity;
	}
	
	@Override
	public final void onTouchEvent(MotionEvent event) {
		activity.onTouchContent();
	}
}
