/*
 * Click handler that calls toggle on the given ImageViewerActivity's menu each time the view it is
 * set on is tapped.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.ImageViewerActivity;

public final class ViewerMenuToggleClickListener implements View.OnClickListener {
	public ViewerMenuToggleClickListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	private ImageViewerActivity activity;

	@Override
	public final void onClick(View view) {
		this.activity.menu.toggle();
	}
}
