/*
 * Touch listener for the image viewer: every touch hides the activity's menu. A press or release
 * also focuses the view if it is not focused. Returning false leaves the touch to the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.ImageViewerActivity;

public final class ViewerFocusTouchListener implements View.OnTouchListener {
	public ViewerFocusTouchListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	private ImageViewerActivity activity;

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		this.activity.menu.hide();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP:
			if (!view.hasFocus()) {
				view.requestFocus();
			}
			break;
		}
		return false;
	}
}
