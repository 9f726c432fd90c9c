/*
 * Touch listener for the image viewer that hides the activity's menu on any touch and returns
 * false, so the view still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.zhui.client3107867.ImageViewerActivity;

public final class ViewerTouchListener implements View.OnTouchListener {
	public ViewerTouchListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	private ImageViewerActivity activity;

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		this.activity.menu.hide();
		return false;
	}
}
